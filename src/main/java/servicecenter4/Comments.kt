/*
 * Serializes a wrapper that holds a list of Comment values through a hand-written
 * kotlinx.serialization serializer. The list is encoded and decoded with ListSerializer around
 * Comment's own serializer, so each element goes through the "body" and "created" mapping defined
 * there. Decoding loops over element indices and records the single known index in a bit mask.
 * After endStructure it rejects input that lacks the "comments" key, then wraps the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package servicecenter4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The payload is an object with one "comments" key holding an array of Comment. The name
 * of the property is the key's.
 */
@Serializable(with = Comments.CommentsSerializer::class)
data class Comments(val comments: List<Comment>) {

  @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
  object CommentsSerializer : GeneratedSerializer<Comments> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.servicecenter.Comments", this, 1).apply {
        addElement("comments", false)
      }

    override fun serialize(encoder: Encoder, value: Comments) {
      val comp = encoder.beginStructure(descriptor)
      // The list serializer is built anew on each call, and it delegates each item to
      // Comment.serializer(), so a comment inside the array must carry both of its own required
      // keys.
      comp.encodeSerializableElement(descriptor, 0, ListSerializer(Comment.serializer()), value.comments)
      comp.endStructure(descriptor)
    }

    /**
     * This returns the same ListSerializer(Comment.serializer()) that serialize and deserialize
     * use, so anything that inspects child serializers sees the real element type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      ListSerializer(Comment.serializer())
    )

    override fun deserialize(decoder: Decoder): Comments {
      val dec = decoder.beginStructure(descriptor)
      dec.decodeSequentially()
      var comments: List<Comment>? = null

      // Only bit 0 is used, and it is set when index 0 ("comments") has been decoded.
      var bitMask0 = 0
      val loop = true
      while (loop) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            // The current value of comments is passed as the previous value, which is null unless
            // the key has already been decoded once in this object.
            comments = dec.decodeSerializableElement(descriptor, i, ListSerializer(Comment.serializer()), comments)
            bitMask0 = bitMask0 or 0b1
          }
          else -> throw UnknownFieldException(i)
        }
      }
      dec.endStructure(descriptor)

      // the single element is required
      if (0b1 != (bitMask0 and 0b1)) {
        // If "comments" never appeared, the mask stays 0, and 0 and 0b1 gives 0, which differs
        // from 0b1, so decoding stops here naming that key.
        throwMissingFieldException(bitMask0, 0b1, descriptor)
      }
      // The non-null assertion holds because reaching this line requires bit 0, which is only set
      // right after comments is assigned.
      return Comments(comments!!)
    }
  }
}
