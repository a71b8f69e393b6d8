package jsonutil

import com.google.gson.Gson
import com.google.gson.JsonPrimitive

/** Reads a JSON string value as a constant of an enum; a value the enum doesn't hold gives null. */
object EnumDecoder {
    @JvmStatic
    fun <T : Enum<T>> decode(value: String, type: Class<T>): T? = Gson().getAdapter(type).fromJsonTree(JsonPrimitive(value))
}
