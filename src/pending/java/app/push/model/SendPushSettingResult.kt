package app.push.model

import u30.m_2
import u30.v_2
import y30.k0_2
import y30.l2_2
import y30.v1_2
import y30.w1_2
import y30.y1_2

@m_2
data class SendPushSettingResult(
    val result: String,
) {

    companion object Companion {

        fun serializer(): u30.c_2<SendPushSettingResult> {
            return SendPushSettingResultSerializer;
        }
    }

    /**
     * The single element, result, sits at index 0 in the descriptor, in d(), and in both encode
     * and decode.
     */
    object SendPushSettingResultSerializer : k0_2<SendPushSettingResult> {

        val descriptor: w1_2;

        init {
            // The element count 1 must match the one name registered below.
            val serialDesc =
                w1_2("io.teltadex.odmpass.feature.model.api.v2.push.SendPushSettingResult", this, 1);
            serialDesc.j("result", false);
            descriptor = serialDesc;
        }

        override fun a(): w30.f_2 {
            return descriptor;
        }

        override fun c(): Array<u30.c_2<*>> {
            return y1_2.a;
        }

        override fun d(): Array<u30.c_2<*>> {
            return arrayOf<u30.c_2<*>>(l2_2.a);
        }

        override fun b(encoder: x30.f_2, value: SendPushSettingResult) {
            val serialDesc = descriptor;
            val compositeEncoder = encoder.b(serialDesc);
            compositeEncoder.E(0, value.result, serialDesc);
            compositeEncoder.c(serialDesc);
        }

        override fun e(decoder: x30.e_2): SendPushSettingResult {
            val serialDesc: w30.f_2 = descriptor;
            val compositeDecoder: x30.c_2 = decoder.b(serialDesc);
            compositeDecoder.u();
            var result: String? = null
            // Bit 1 is set once result is read.
            var bitMask: Int = 0;
            var decoding: Boolean = true;
            while (decoding) {
                // -1 ends the object, and any index other than 0 throws v_2 with that index.
                val elementIndex: Int = compositeDecoder.l(serialDesc);
                when (elementIndex) {
                    -1 -> decoding = false;
                    0 -> {
                        result = compositeDecoder.m(serialDesc, 0);
                        bitMask = bitMask or 1;
                    }

                    else -> throw v_2(elementIndex);
                }
            };
            compositeDecoder.c(serialDesc);
            // The result field is required; report it if it was not read.
            if (1 != (bitMask and 1)) {
                v1_2.b(bitMask, 1, descriptor);
            }
            // The non-null assertion throws if result never arrived.
            return SendPushSettingResult(result!!);
        }
    }
}
