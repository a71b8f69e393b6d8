/*
 * A coroutine context element that holds a mutable list of trace entries. Code running under that
 * context can append entries in the order they happen. Equality and hashing follow the list's
 * contents, so both change as entries are added.
 */
package app.plugin.trace

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Each instance made without an argument gets its own new ArrayList. A list passed in is used as
 * given, not copied.
 */
class PluginsTrace(val eventOrder: MutableList<PluginTraceElement> = ArrayList()) : AbstractCoroutineContextElement(PluginsTraceKey) {

    companion object PluginsTraceKey : CoroutineContext.Key<PluginsTrace>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginsTrace) return false
        if (eventOrder != other.eventOrder) return false
        return true
    }

    override fun hashCode(): Int = eventOrder.hashCode()

    override fun toString(): String {
        // The entries are joined with ", " and use the data class's own toString.
        return "PluginsTrace(${eventOrder.joinToString()})"
    }
}
