/*
 * Serializes a record of five device and build strings through a hand-written
 * kotlinx.serialization serializer. Every element is required and keeps its property name as its
 * key. serialize writes the five strings in index order. deserialize reads them in whatever order
 * the decoder reports and sets one bit per index read. It then refuses to build the object unless
 * all five bits are set. The descriptor, serialize, childSerializers and the decode branches must
 * keep the same index for each property.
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

/**
 * No property has a default, so both Kotlin callers and decoded input must supply all five
 * strings.
 */
@Serializable(with = DeviceInfo.DeviceInfoSerializer::class)
data class DeviceInfo(
  val did: String,
  val buildVersion: String,
  val buildDate: String,
  val device: String,
  val os: String,
) {

  @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
  object DeviceInfoSerializer : GeneratedSerializer<DeviceInfo> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.servicecenter.DeviceInfo", this, 5).apply {
        // Every element is added with optional set to false, so none of them can be left out of
        // the input.
        addElement("did", false)
        addElement("buildVersion", false)
        addElement("buildDate", false)
        addElement("device", false)
        addElement("os", false)
      }

    /**
     * There is no default-skipping logic here, since no element is optional, and all five strings
     * are written on every call.
     */
    override fun serialize(encoder: Encoder, value: DeviceInfo) {
      val comp = encoder.beginStructure(descriptor)
      comp.encodeStringElement(descriptor, 0, value.did)
      comp.encodeStringElement(descriptor, 1, value.buildVersion)
      comp.encodeStringElement(descriptor, 2, value.buildDate)
      comp.encodeStringElement(descriptor, 3, value.device)
      comp.encodeStringElement(descriptor, 4, value.os)
      comp.endStructure(descriptor)
    }

    /**
     * This returns five String serializers, one per descriptor index from 0 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): DeviceInfo {
      val dec = decoder.beginStructure(descriptor)
      dec.decodeSequentially()
      var did: String? = null
      var buildVersion: String? = null
      var buildDate: String? = null
      var device: String? = null
      var os: String? = null

      // Bits 0 to 4 correspond to did, buildVersion, buildDate, device and os, so a full set of
      // elements gives 0b11111.
      var bitMask0 = 0
      val loop = true
      while (loop) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            did = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            buildVersion = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b10
          }
          2 -> {
            buildDate = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b100
          }
          3 -> {
            device = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b1000
          }
          4 -> {
            os = dec.decodeStringElement(descriptor, i)
            bitMask0 = bitMask0 or 0b10000
          }
          else -> throw UnknownFieldException(i)
        }
      }
      dec.endStructure(descriptor)

      // all five elements are required
      if (0b11111 != (bitMask0 and 0b11111)) {
        // For example, input without "buildDate" leaves the mask at 0b11011. Masking with 0b11111
        // still gives 0b11011, which is not 0b11111, so the missing bit 2 is reported.
        throwMissingFieldException(bitMask0, 0b11111, descriptor)
      }
      // All five non-null assertions hold, because the mask check passes only when each variable
      // has been assigned.
      return DeviceInfo(did!!, buildVersion!!, buildDate!!, device!!, os!!)
    }
  }
}
