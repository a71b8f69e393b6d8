package config

import status.StatusEvent

/** A [Context] that stores its objects and collects the status events of its parts. */
open class MutableContext : Context {
    private val objects = HashMap<String, Any?>()

    /** The status events reported so far. */
    val statusSink: MutableList<StatusEvent?> = ArrayList()

    override fun getObject(key: String): Any? = objects[key]

    fun putObject(key: String, value: Any?) {
        objects[key] = value
    }
}
