/*
 * Converts a push-setting result holding one string to and from kotlinx.serialization formats with
 * a hand-written GeneratedSerializer, which SendPushSettingResponse uses for its data element. The
 * init block builds a one-element descriptor, and serialize writes the string at index 0.
 * deserialize loops over the indices the decoder reports and records a read in a one-bit mask
 * before building the object. The file-level suppressions and opt-in give access to internal
 * library helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.push.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SendPushSettingResult.SendPushSettingResultSerializer::class)
data class SendPushSettingResult(
    val result: String,
) {

    /**
     * The single element, result, sits at index 0 in the descriptor, in childSerializers(), and in both encode
     * and decode.
     */
    object SendPushSettingResultSerializer : GeneratedSerializer<SendPushSettingResult> {

        override val descriptor: SerialDescriptor

        init {
            val serialDesc =
                PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.v2.push.SendPushSettingResult", this, 1);
            // false makes result a required element when decoding.
            serialDesc.addElement("result", false);
            descriptor = serialDesc;
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * A single child serializer, matching the descriptor's single element.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf<KSerializer<*>>(StringSerializer);
        }

        override fun serialize(encoder: Encoder, value: SendPushSettingResult) {
            val serialDesc = descriptor;
            val compositeEncoder = encoder.beginStructure(serialDesc);
            compositeEncoder.encodeStringElement(serialDesc, 0, value.result);
            compositeEncoder.endStructure(serialDesc);
        }

        override fun deserialize(decoder: Decoder): SendPushSettingResult {
            val serialDesc: SerialDescriptor = descriptor;
            val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            // Stays null until index 0 is read. The mask check below is what guards the later !!.
            var result: String? = null
            var bitMask: Int = 0;
            var decoding: Boolean = true;
            while (decoding) {
                // -1 ends the object, and any index other than 0 throws UnknownFieldException with that index.
                val elementIndex: Int = compositeDecoder.decodeElementIndex(serialDesc);
                when (elementIndex) {
                    -1 -> decoding = false;
                    0 -> {
                        // If result appears twice, the later value overwrites the earlier one and
                        // the bit stays set.
                        result = compositeDecoder.decodeStringElement(serialDesc, 0);
                        bitMask = bitMask or 1;
                    }

                    else -> throw UnknownFieldException(elementIndex);
                }
            };
            compositeDecoder.endStructure(serialDesc);
            // The result field is required; report it if it was not read.
            if (1 != (bitMask and 1)) {
                throwMissingFieldException(bitMask, 1, descriptor);
            }
            // Reaching here means bit 1 was set, so result holds a decoded string.
            return SendPushSettingResult(result!!);
        }
    }
}
