// Stand-in for the Kakao SDK's log (the SDK is not served): writes the SDK's errors to the device log.
package nk

import android.util.Log

object h_2 {
    object b_2 {
        fun b(message: Any?) {
            Log.e("KakaoSdk", message.toString())
        }
    }
}
