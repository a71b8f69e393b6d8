/*
 * Defines a comment record of two strings and a hand-written kotlinx.serialization serializer for
 * it. Both directions share one descriptor, so an element's index in addElement must match the
 * index used by every encode and decode call. The property contents is written and read under the
 * key "body", and created under "created". serialize writes them in index order. deserialize
 * accepts them in any order, records each one it sees in a bit mask, and fails if either is absent
 * before it builds the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package servicecenter4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = Comment.CommentSerializer::class)
data class Comment(
  val contents: String,
  val created: String,
) {

  @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
  object CommentSerializer : GeneratedSerializer<Comment> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.servicecenter.Comment", this,2).apply {
          // The element is named "body" while the Kotlin property is contents, so encoded data
          // never carries a "contents" key, and a "contents" key on input is not a known field.
          addElement("body", false)
          addElement("created", false)
        }

    override fun serialize(encoder: Encoder, value: Comment) {
      val comp = encoder.beginStructure(descriptor)
      comp.encodeStringElement(descriptor, 0, value.contents)
      comp.encodeStringElement(descriptor, 1, value.created)
      comp.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer()
          )

    override fun deserialize(decoder: Decoder): Comment {
      val dec = decoder.beginStructure(descriptor)
      dec.decodeSequentially()
      var body: String? = null
      var created: String? = null

      // Bit 0 is set once "body" is read and bit 1 once "created" is read, so a complete input
      // ends with the mask at 0b11.
      var bitMask0 = 0
      val loop = true
      while (loop) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            body = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            created = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b10
          }
          else -> throw UnknownFieldException(i)
        }
      }
      dec.endStructure(descriptor)

      // both elements are required
      if (0b11 != (bitMask0 and 0b11)) {
        // For example, input holding only "body" leaves the mask at 0b01, which is not 0b11, and
        // the exception is built from the unset bit 1, naming "created" as missing.
        throwMissingFieldException(bitMask0, 0b11, descriptor)
      }
      // Both non-null assertions hold here, because the mask check above only lets execution reach
      // this line when both variables have been assigned.
      return Comment(body!!, created!!)
    }
  }
}
