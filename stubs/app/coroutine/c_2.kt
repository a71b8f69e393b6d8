// Stand-in for the Kakao SDK's talk channel client (the SDK is not served): the Kakao API cannot be reached here, so every call answers with an error.
package app.coroutine

import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

class c_2(val b: ChannelApi) {
    class ChannelApi {
        /** A request to the Kakao channel API with the given parameters. */
        fun a(parameters: Map<String, String>): ChannelCall = ChannelCall(parameters)
    }

    class ChannelCall(private val parameters: Map<String, String>) {
        /** Sends the request and hands the answer (the channel page to open) or the error to the callback. */
        fun e1(callback: e_2) {
            callback.onResult(null, ClientError(ClientErrorCause.NotSupported, "Kakao API is not reachable : ${parameters["uri"]}"))
        }
    }

    companion object {
        val f = lazy { c_2(ChannelApi()) }
    }
}
