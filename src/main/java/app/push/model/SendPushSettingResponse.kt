/*
 * Converts a push-setting response (an integer status, a string message and a nested result
 * object) to and from kotlinx.serialization formats with a hand-written GeneratedSerializer. The
 * init block builds the descriptor, serialize writes the three elements by index, and deserialize
 * reads them in whatever order the decoder reports, setting one bit in a mask for each. The data
 * element is handed to SendPushSettingResult's serializer in both directions. The file-level
 * suppressions and opt-in give the code access to the library's internal serializer helpers.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SendPushSettingResponse.SendPushSettingResponseSerializer::class)
data class SendPushSettingResponse(
    val status: Int,
    val message: String,
    val data: SendPushSettingResult,
) {

    /**
     * Element indices 0, 1 and 2 are status, message and data. The descriptor, childSerializers(), encode and
     * decode must all keep that order.
     */
    object SendPushSettingResponseSerializer : GeneratedSerializer<SendPushSettingResponse> {

        /**
         * Assigned once in init. Formats see the serial name given there, not the Kotlin class
         * name.
         */
        override val descriptor: SerialDescriptor

        init {
            // The count 3 must match the three addElement calls below. Passing this links the
            // descriptor back to this serializer.
            val serialDesc =
                PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.v2.push.SendPushSettingResponse", this, 3);
            // false marks the element as not optional, so it is required when decoding.
            serialDesc.addElement("status", false);
            serialDesc.addElement("message", false);
            serialDesc.addElement("data", false);
            descriptor = serialDesc;
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Child serializers in element index order. The plugin-generated descriptor uses them to
         * describe its children.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf<KSerializer<*>>(
                IntSerializer,
                StringSerializer,
                SendPushSettingResult.SendPushSettingResultSerializer
            );
        }

        override fun serialize(encoder: Encoder, value: SendPushSettingResponse) {
            val serialDesc = descriptor;
            val compositeEncoder = encoder.beginStructure(serialDesc);
            compositeEncoder.encodeIntElement(serialDesc, 0, value.status);
            compositeEncoder.encodeStringElement(serialDesc, 1, value.message);
            compositeEncoder.encodeSerializableElement(
                serialDesc,
                2,
                SendPushSettingResult.SendPushSettingResultSerializer,
                value.data
            );
            compositeEncoder.endStructure(serialDesc);
        }

        override fun deserialize(decoder: Decoder): SendPushSettingResponse {
            val serialDesc: SerialDescriptor = descriptor;
            val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            // status starts at 0 because an Int cannot be null. Whether it was actually read is
            // known only from the mask.
            var status: Int = 0;
            var message: String? = null;
            var data: SendPushSettingResult? = null;
            var bitMask: Int = 0;
            var decoding: Boolean = true;
            while (decoding) {
                // -1 ends the object, and an index outside 0..2 throws UnknownFieldException with that index.
                val elementIndex: Int = compositeDecoder.decodeElementIndex(serialDesc);
                when (elementIndex) {
                    -1 -> decoding = false;
                    0 -> {
                        status = compositeDecoder.decodeIntElement(serialDesc, 0);
                        bitMask = bitMask or 1;
                    }

                    1 -> {
                        message = compositeDecoder.decodeStringElement(serialDesc, 1);
                        bitMask = bitMask or 2;
                    }

                    2 -> {
                        // The previous data value is passed in so a format that repeats the
                        // element can merge into it. It is null on the first read.
                        data = compositeDecoder.decodeSerializableElement(
                            serialDesc,
                            2,
                            SendPushSettingResult.SendPushSettingResultSerializer,
                            data
                        ) as SendPushSettingResult;
                        bitMask = bitMask or 4;
                    }

                    else -> throw UnknownFieldException(elementIndex);
                }
            };
            compositeDecoder.endStructure(serialDesc);
            // All three fields are required; report any that were not read.
            if (7 != (bitMask and 7)) {
                throwMissingFieldException(bitMask, 7, descriptor);
            }
            // Reaching this line means bits 2 and 4 were set, so message and data both hold
            // decoded values.
            return SendPushSettingResponse(status, message!!, data!!);
        }
    }
}
