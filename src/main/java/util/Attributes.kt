package util

import io.ktor.util.AttributeKey

/**
 * A map of typed keys to values: getOrPut keeps the stored value of a key, asMap shows them all.
 */
abstract class Attributes {
    abstract fun <T : Any> getOrPut(key: AttributeKey<T>, block: () -> T): T

    abstract fun asMap(): Map<AttributeKey<*>, Any>
}
