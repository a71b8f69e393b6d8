// Stand-in for the Kakao SDK's API callback (the SDK is not served): hands the answer of a channel call to its handler.
package app.coroutine

class e_2(private val handler: d_2) {
    fun onResult(channelUrl: String?, error: Throwable?) {
        handler(channelUrl, error)
    }
}
