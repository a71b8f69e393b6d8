package app.common.util

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

fun defaultJson(): Json {
    return Json {
        prettyPrint = true
        ignoreUnknownKeys = true
        // Null or unknown enum input for a non-nullable property falls back to its default.
        coerceInputValues = true
    }
}

fun encodeDefaultsJson(): Json {
    return Json { encodeDefaults = true }
}

fun lenientJson(): Json {
    return Json { isLenient = true }
}

// Walks the tree breadth-first and collects every primitive object value under its key
fun JsonElement.flattenJson(): LinkedHashMap<String, String> {
    val result: LinkedHashMap<String, String> = linkedMapOf()
    val queue = ArrayDeque<JsonElement>();
    queue.addLast(this)
    while (queue.isNotEmpty()){
        val next = queue.removeFirst()
        when (next) {
            is JsonPrimitive -> {
            }
            is JsonObject -> {
                for ((k, v) in next) {
                    if (v is JsonPrimitive){
                        // A later duplicate key overwrites the value but keeps its first position.
                        // JsonNull gives the text "null".
                        result[k] = v.jsonPrimitive.content
                    } else queue.addLast(v)
                }
            }
            is JsonArray -> {
                for (e in next.jsonArray) {
                    queue.addLast(e)
                }
            }
        }
    }
    return result
}
