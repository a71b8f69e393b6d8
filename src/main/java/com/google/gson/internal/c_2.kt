package com.google.gson.internal

import java.net.URI
import java.net.URISyntaxException
import java.text.ParseException

/** JSON object member readers, under the name the minified build gave them. */
object c_2 {
    /** A JSON object's member as the given type; null when absent or null, a ParseException when of another type. */
    @JvmStatic
    fun s(json: Map<String, Any?>, name: String, type: Class<*>): Any? {
        val value = json[name] ?: return null
        if (!type.isInstance(value)) throw ParseException("Unexpected type of JSON object member with key $name", 0)
        return value
    }

    /** A JSON object's member that is a list of strings. */
    @JvmStatic
    fun t(json: Map<String, Any?>, name: String): List<String?>? {
        val list = s(json, name, List::class.java) as List<*>? ?: return null
        return list.map { it as? String ?: if (it == null) null else throw ParseException("JSON object member with key $name is not an array of strings", 0) }
    }

    /** A JSON object's member that is a URI. */
    @JvmStatic
    fun u(json: Map<String, Any?>, name: String): URI? {
        val value = s(json, name, String::class.java) as String? ?: return null
        return try {
            URI(value)
        } catch (e: URISyntaxException) {
            throw ParseException(e.message, 0)
        }
    }
}
