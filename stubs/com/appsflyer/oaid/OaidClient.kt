// Stand-in for AppsFlyer's OAID module (com.appsflyer:oaid, not served): this device has no OAID provider, so nothing is fetched.
package com.appsflyer.oaid

import android.content.Context

class OaidClient(private val context: Context) {
    private var logging = false

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    fun fetch(): Info? = null

    class Info(private val id: String, private val lat: Boolean?) {
        fun getId(): String = id
        fun getLat(): Boolean? = lat
    }
}
