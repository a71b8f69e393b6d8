// Stand-in for the Kakao SDK's intent resolver (the SDK is not served): finds whether KakaoTalk answers an intent.
package jk

import android.content.Context
import android.content.Intent

class f_2 {
    val a_5 = IntentResolver()

    class IntentResolver {
        /** The intent when an installed app answers it, else null (KakaoTalk is not installed). */
        fun a(context: Context, intent: Intent): Intent? =
            if (context.packageManager.resolveActivity(intent, 0) != null) intent else null
    }

    companion object {
        val f = lazy { f_2() }
    }
}
