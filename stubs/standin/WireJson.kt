// Part of the stand-in server: builds the app's protocol messages from the JSON data files of stubs/standin/files.
package standin

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.primaryConstructor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okio.ByteString.Companion.decodeBase64

/**
 * A message is written as a JSON object keyed by its constructor parameters; enums by constant
 * name, bytes as Base64, lists as arrays. Keys left out keep the message's defaults.
 */
object WireJson {
    fun <T : Any> decode(type: KClass<T>, json: JsonElement): T {
        val constructor = type.primaryConstructor ?: error("${type.simpleName} has no constructor")
        val fields = json as? JsonObject ?: error("${type.simpleName} needs an object")
        val args = constructor.parameters
            .filter { it.name in fields }
            .associateWith { value(it.type, fields.getValue(it.name!!)) }
        return constructor.callBy(args)
    }

    private fun value(type: KType, json: JsonElement): Any? {
        if (json is JsonNull) return null
        val kind = type.classifier as KClass<*>
        return when {
            kind == List::class -> (json as JsonArray).map { value(type.arguments.single().type!!, it) }
            kind == String::class -> json.jsonPrimitive.content
            kind == Int::class -> json.jsonPrimitive.content.toInt()
            kind == Long::class -> json.jsonPrimitive.content.toLong()
            kind == Float::class -> json.jsonPrimitive.content.toFloat()
            kind == Double::class -> json.jsonPrimitive.content.toDouble()
            kind == Boolean::class -> json.jsonPrimitive.content.toBooleanStrict()
            kind == okio.ByteString::class -> json.jsonPrimitive.content.decodeBase64()
            kind.java.isEnum -> kind.java.enumConstants.first { (it as Enum<*>).name == json.jsonPrimitive.content }
            else -> decode(kind, json)
        }
    }
}
