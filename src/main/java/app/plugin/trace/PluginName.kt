/*
 * A coroutine context element that carries a plugin name. Code in the coroutine can read it with
 * coroutineContext[PluginName]. Equality and hashing use only the name, so two elements with the
 * same name are equal.
 */
package app.plugin.trace

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PluginName(val pluginName: String) : AbstractCoroutineContextElement(PluginNameKey) {

    /**
     * Because the key is the companion object, the class name itself serves as the lookup key.
     */
    companion object PluginNameKey : CoroutineContext.Key<PluginName>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginName) return false
        if (pluginName != other.pluginName) return false
        return true
    }

    override fun hashCode(): Int = pluginName.hashCode()

    override fun toString(): String = "PluginName($pluginName)"
}
