// Stand-in for the Kakao SDK's channel-add step (the SDK is not served): opens the channel page in KakaoTalk, or reports the error.
package app.coroutine

import android.content.Context
import android.content.Intent
import android.net.Uri

class d_2(
    private val callback: (Throwable?) -> Unit,
    private val channelPublicId: String,
    private val context: Context,
    private val notSupportedError: Throwable,
) : (String?, Throwable?) -> Unit {
    override fun invoke(channelUrl: String?, error: Throwable?) {
        if (error != null) {
            callback(error)
            return
        }
        val intent = channelUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        if (intent == null || context.packageManager.resolveActivity(intent, 0) == null) {
            callback(notSupportedError)
        } else {
            context.startActivity(intent)
            callback(null)
        }
    }
}
