// Stand-in for the Kakao SDK's entry point (not served here): it keeps the app key and scheme it is started with.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var applicationContext: Context
        private set
    lateinit var appKey: String
        private set
    lateinit var customScheme: String
        private set

    fun init(context: Context, appKey: String, customScheme: String) {
        applicationContext = context.applicationContext
        this.appKey = appKey
        this.customScheme = customScheme
    }
}
