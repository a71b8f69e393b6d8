// Stand-in for the Kakao SDK's KakaoTalk sign-in activity (the SDK is not served): the keys and result receiver the app's callback reads, and its error report.
package com.kakao.sdk.auth

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver

open class TalkAuthCodeActivity : Activity() {
    /** Extra that carries KakaoTalk's error code. */
    val c = "com.kakao.sdk.talk.error.type"

    /** Extra that carries the error's description. */
    val d = "com.kakao.sdk.talk.error.description"

    /** Receives the sign-in's outcome. */
    lateinit var a: ResultReceiver

    /** Sends the error back through the result receiver and closes the activity. */
    fun q(error: Throwable) {
        a.send(0, Bundle().apply { putSerializable("key.exception", error) })
        finish()
    }
}
