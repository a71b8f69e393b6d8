package app.push.model

import u30.m_2
import u30.v_2
import y30.k0_2
import y30.l2_2
import y30.u0_2
import y30.v1_2
import y30.w1_2
import y30.y1_2

@m_2
data class SendPushSettingResponse(
    val status: Int,
    val message: String,
    val data: SendPushSettingResult,
) {

    companion object Companion {

        fun serializer(): u30.c_2<SendPushSettingResponse> {
            return SendPushSettingResponseSerializer;
        }
    }

    /**
     * Element indices 0, 1 and 2 are status, message and data. The descriptor, d(), encode and
     * decode must all keep that order.
     */
    object SendPushSettingResponseSerializer : k0_2<SendPushSettingResponse> {

        val descriptor: w1_2;

        init {
            // The count 3 must equal the number of names registered below.
            val serialDesc =
                w1_2("io.teltadex.odmpass.feature.model.api.v2.push.SendPushSettingResponse", this, 3);
            serialDesc.j("status", false);
            serialDesc.j("message", false);
            serialDesc.j("data", false);
            descriptor = serialDesc;
        }

        override fun a(): w30.f_2 {
            return descriptor;
        }

        override fun c(): Array<u30.c_2<*>> {
            return y1_2.a;
        }

        override fun d(): Array<u30.c_2<*>> {
            return arrayOf<u30.c_2<*>>(
                u0_2.a,
                l2_2.a,
                SendPushSettingResult.SendPushSettingResultSerializer
            );
        }

        override fun b(encoder: x30.f_2, value: SendPushSettingResponse) {
            val serialDesc = descriptor;
            val compositeEncoder = encoder.b(serialDesc);
            compositeEncoder.r(0, value.status, serialDesc);
            compositeEncoder.E(1, value.message, serialDesc);
            compositeEncoder.B(
                serialDesc,
                2,
                SendPushSettingResult.SendPushSettingResultSerializer,
                value.data
            );
            compositeEncoder.c(serialDesc);
        }

        override fun e(decoder: x30.e_2): SendPushSettingResponse {
            val serialDesc: w30.f_2 = descriptor;
            val compositeDecoder: x30.c_2 = decoder.b(serialDesc);
            compositeDecoder.u();
            // status starts at 0 but is still required; only bit 1 shows it was read.
            var status: Int = 0;
            var message: String? = null;
            var data: SendPushSettingResult? = null;
            // Bit 1 marks status, 2 marks message and 4 marks data, so a full read gives 7.
            var bitMask: Int = 0;
            var decoding: Boolean = true;
            while (decoding) {
                // -1 ends the object, and an index outside 0..2 throws v_2 with that index.
                val elementIndex: Int = compositeDecoder.l(serialDesc);
                when (elementIndex) {
                    -1 -> decoding = false;
                    0 -> {
                        status = compositeDecoder.i(serialDesc, 0);
                        bitMask = bitMask or 1;
                    }

                    1 -> {
                        message = compositeDecoder.m(serialDesc, 1);
                        bitMask = bitMask or 2;
                    }

                    2 -> {
                        // The value already held for data is passed back in when the field
                        // repeats.
                        data = compositeDecoder.w(
                            serialDesc,
                            2,
                            SendPushSettingResult.SendPushSettingResultSerializer,
                            data
                        ) as SendPushSettingResult;
                        bitMask = bitMask or 4;
                    }

                    else -> throw v_2(elementIndex);
                }
            };
            compositeDecoder.c(serialDesc);
            // All three fields are required; report any that were not read.
            if (7 != (bitMask and 7)) {
                v1_2.b(bitMask, 7, descriptor);
            }
            // The non-null assertions throw if message or data never arrived, so they rely on the
            // mask check above.
            return SendPushSettingResponse(status, message!!, data!!);
        }
    }
}
