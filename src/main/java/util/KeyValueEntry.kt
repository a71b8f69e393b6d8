/*
 * A mutable map entry whose key is fixed and whose value can be replaced; equality follows
 * Map.Entry rules, comparing key and value with any entry type.
 */
package util

class KeyValueEntry<Key, Value>(
    override val key: Key, value: Value
) : MutableMap.MutableEntry<Key, Value> {

    private var storedValue: Value = value

    override fun equals(other: Any?): Boolean {
        return other != null &&
                other is Map.Entry<*, *> &&
                other.key == key &&
                other.value == value
    }

    override fun hashCode(): Int {
        return key!!.hashCode() xor value!!.hashCode()
    }

    override val value: Value
        get() = storedValue

    override fun setValue(newValue: Value): Value {
        // Returns the value held before the change, as MutableEntry requires.
        return storedValue.also { storedValue = newValue }
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
