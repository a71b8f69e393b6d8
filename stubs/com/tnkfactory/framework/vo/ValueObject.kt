// Stand-in for the TNK SDK's ValueObject: the named values of one ad-server reply.
package com.tnkfactory.framework.vo

class ValueObject(private val values: Map<String, Any?> = emptyMap()) {
    operator fun get(name: String): Any? = values[name]
}
