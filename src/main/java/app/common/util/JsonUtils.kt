package app.common.util

import kotlinx.serialization.json.Json

/** The JSON settings of JsonUtilsKt, under the object name some callers reach them by. */
object JsonUtils {
    fun defaultJson(): Json = app.common.util.defaultJson()
}
