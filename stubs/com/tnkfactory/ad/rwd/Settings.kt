// Stand-in for the TNK SDK's Settings: the offerwall's stored choices (hidden apps, search keywords, user).
package com.tnkfactory.ad.rwd

import android.content.Context

object Settings {
    private fun prefs(context: Context) = context.getSharedPreferences("tnk_settings", Context.MODE_PRIVATE)

    fun setUserName(context: Context, name: String?) {
        prefs(context).edit().putString("user_name", name).apply()
    }

    fun setCOPPA(context: Context, coppa: Boolean) {
        prefs(context).edit().putBoolean("coppa", coppa).apply()
    }

    fun setReceiveAppId(context: Context, appId: Long) {
        prefs(context).edit().putLong("receive_app_id", appId).apply()
    }

    fun addHiddenApp(context: Context, appId: Long) {
        val hidden = prefs(context).getStringSet("hidden_apps", emptySet())!! + appId.toString()
        prefs(context).edit().putStringSet("hidden_apps", hidden).apply()
    }

    fun clearHiddenApp(context: Context) {
        prefs(context).edit().remove("hidden_apps").apply()
    }

    /** The day of year on which the multi-join message was last closed (0: never). */
    fun isMultiJoinMessage(context: Context): Int = prefs(context).getInt("multi_join_close_day", 0)

    fun loadCpsSearchResultKeyword(context: Context): MutableList<String> =
        prefs(context).getString("cps_keywords", "")!!.split('\n').filter { it.isNotEmpty() }.toMutableList()

    fun saveCpsSearchResultKeyword(context: Context, keywords: List<String>) {
        prefs(context).edit().putString("cps_keywords", keywords.joinToString("\n")).apply()
    }
}
