// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer, not served), which AppsFlyer asks: the store's service is not on this device, so the client never connects.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor(private val context: Context) {
    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsServiceDisconnected()
    }

    fun isReady(): Boolean = false

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("GetApps referrer service is not connected")

    fun endConnection() {
    }

    class Builder(private val context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient(context)
    }

    companion object {
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
