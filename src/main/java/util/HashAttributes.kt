/*
 * Stores attributes in a plain HashMap: getOrPut runs block only when the key is missing, and
 * asMap exposes that same live map rather than a copy.
 */
package util

import io.ktor.util.AttributeKey

class HashAttributes : Attributes() {
    private val attributes = HashMap<AttributeKey<*>, Any>()

    override fun <T : Any> getOrPut(key: AttributeKey<T>, block: () -> T): T {
        attributes[key]?.let { return it as T }
        val result = block()
        val previous = attributes.put(key, result)
        return (previous ?: result) as T
    }

    override fun asMap(): Map<AttributeKey<*>, Any> {
        return attributes
    }
}
