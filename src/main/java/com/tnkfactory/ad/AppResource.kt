/*
 * Keeps one application-wide Context behind a lazily created shared instance. Call init before
 * reading applicationContext, which otherwise throws.
 */
package com.tnkfactory.ad

import android.content.Context

import androidx.annotation.Keep

@Keep
class AppResource {
    lateinit var applicationContext: Context

    /**
     * 전달받은 context 의 applicationContext 를 저장
     */
    fun init(context: Context) {
        // Only the application context is kept, not the context that was passed in.
        val ctx = context.applicationContext
        applicationContext = ctx
    }

    companion object {
        var pThis: AppResource? = null

        val instance: AppResource
            get() {
                if (pThis == null) pThis = AppResource()
                return pThis!!
            }
    }
}
