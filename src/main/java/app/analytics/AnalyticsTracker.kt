/*
 * Sends Firebase Analytics events through the one shared `analytics` instance. Fixed-name helpers
 * log screen views and connection or update events, most of them with a constant "os" parameter.
 * Two entry points take a JSON string instead. `trackWebSubmit` uses its "name" as the event name
 * and turns the entries from `flattenJson` on "data" into string bundle parameters.
 * `trackScreenWebSubmit` uses "name" only, as a screen_name. Malformed input is caught and logged,
 * and no event is sent.
 */
package app.analytics

import android.os.Bundle
import app.common.util.flattenJson
import com.google.android.gms.internal.measurement.AppLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import proposal3.ProposalCategory

/**
 * Single Firebase Analytics handle that every helper in this file logs through.
 */
val analytics = Firebase.analytics

fun trackScreenView(
    name: String,
) {
    analytics.logEvent("screen_view") {
        param("screen_name", name)
    }
}

/** Logs this screen name as a screen view. */
fun String.logScreen() = trackScreenView(this)

fun trackConnectionStart(
    type: String,
    value: String,
) {
    analytics.logEvent("connection_start") {
        param("os", "Android")
        param("dataType", type)
        param("dataValue", value)
    }
}

fun trackConnectionComplete(type: String, value: String,
) {
    analytics.logEvent("connection_complete") {
        param("os", "Android")
        param("dataType", type)
        param("dataValue", value)
    }
}

fun trackConnectionDismiss(
    dismissName: String,
    type: String,
    value: String,
) {
    analytics.logEvent("connection_dismiss") {
        param("os", "Android")
        param("dismissName", dismissName)
        param("dataType", type)
        param("dataValue", value)
    }
}

fun trackUpdateComplete(
    type: String,
    time: String,
) {
    analytics.logEvent("update_complete") {
        param("os", "Android")
        param("dataType", type)
        param("acceptTime", time)
    }
}

/**
 * Joins each category's `category` with bare commas, e.g. two entries "A" and "B" give "A,B"; an
 * empty list gives an empty string.
 */
fun joinCategoryNames(categoryList: List<ProposalCategory>) =
    categoryList.joinToString(",") { it.category }

// Turns a week count ending in "주" into months; an unparsable count falls back to 2 weeks
fun convertWeeksToMonths(range: String) =
    if (range.contains("주")) {
        ((range.substring(0, range.lastIndex).toDoubleOrNull() ?: 2.0) / 4).toString() + "개월"
    } else {
        // For example, "8주" loses its last character to give 8.0, and 8.0 / 4 yields "2.0개월"; text
        // without the marker comes back as is.
        range
    }

fun trackWebSubmit(data: String) {
    AppLogger.debug("gaWebSubmit data = $data")
    try {
        // Throws on malformed JSON, and `jsonObject` throws if the top level is not an object;
        // both land in the catch below.
        val json = Json.parseToJsonElement(data)
        // A missing "name" becomes empty and is rejected further down without logging any event.
        val name = json.jsonObject["name"]?.jsonPrimitive?.content ?: ""
        val item = json.jsonObject["data"]
        val params = if (item != null) {
            item.flattenJson()
        } else {
            HashMap<String, String>()
        }
        AppLogger.debug("gaWebSubmit data = $name, $params")
        // An empty name cannot be an event name, so the params are discarded here.
        if (name.isEmpty()) {
            AppLogger.error("gaWebSubmit name error = $data")
        } else {
            val bundle = Bundle()
            params.forEach {
                // Every flattened entry is stored as a string parameter, whatever its JSON type
                // was.
                bundle.putString(it.key, it.value)
            }
            AppLogger.debug("gaWebSubmit bundle = $bundle")
            // The event name is taken verbatim from the input JSON.
            analytics.logEvent(name, bundle)
        }
    } catch (e: Exception) {
        AppLogger.error("gaWebSubmit error = ${e.stackTrace}")
    }
}

fun trackScreenWebSubmit(data: String) {
    AppLogger.debug("gaScreenWebSubmit data = $data")
    try {
        val json = Json.parseToJsonElement(data)
        // A missing key yields an empty name; a non-primitive "name" makes `jsonPrimitive` throw
        // into the catch.
        val name = json.jsonObject["name"].let {
            if (it != null) it.jsonPrimitive.content else ""
        }
        AppLogger.debug("gaScreenWebSubmit data = $name")
        if (name.isNotEmpty()) {
            analytics.logEvent("screen_view") {
                param("screen_name", name)
            }
        } else {
            AppLogger.error("gaScreenWebSubmit name error = $data")
        }
    } catch (e: Exception) {
        AppLogger.error("gaScreenWebSubmit error = ${e.stackTrace}")
    }
}
