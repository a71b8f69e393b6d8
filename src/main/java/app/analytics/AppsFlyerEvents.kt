/*
 * Sends analytics events through the AppsFlyer SDK singleton. Two fixed cart events each carry a
 * data type under one key. A third event takes its name and properties from a JSON string. Every
 * call builds a fresh property map, and nothing is shared between calls.
 */
package app.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.common.util.flattenJson

fun logAddToCart(context: Context?, dataType: String) {
    val contentData = HashMap<String, Any>()
    contentData["af_datatype"] = dataType
    AppsFlyerLib
        .getInstance()
        .logEvent(context, "af_add_to_cart", contentData)
}

fun logAddToCartStart(context: Context?, dataType: String) {
    val contentData = HashMap<String, Any>()
    contentData["af_datatype"] = dataType
    AppsFlyerLib
        .getInstance()
        .logEvent(context, "af_add_to_cart_start", contentData)
}

// Expects a JSON object with an event "name" and optional "data" properties.
fun logWebSubmit(context: Context?, data: String) {
    AppLogger.debug("appsFlyerWebSubmit data = $data")
    try {
        val jsonData = Json.parseToJsonElement(data)
        val name = jsonData.jsonObject["name"]?.jsonPrimitive?.content ?: ""
        // The "data" value is turned into the property map by flattenJson; when "data" is absent,
        // the event is sent with an empty map.
        val props: Map<String, Any> = jsonData.jsonObject["data"]?.let {
            it.flattenJson()
        } ?: HashMap()
        AppLogger.debug("appsFlyerWebSubmit data = $name, $props")
        if (name.isNotEmpty()) {
            AppsFlyerLib.getInstance().logEvent(context, name, props)
        } else {
            AppLogger.error("appsFlyerWebSubmit name error = $data")
        }
    } catch (e: Exception) {
        // Malformed JSON, or a top-level value that is not an object, lands here, and the event is
        // then not sent.
        AppLogger.error("appsFlyerWebSubmit error = ${e.stackTrace.contentToString()}")
    }
}
