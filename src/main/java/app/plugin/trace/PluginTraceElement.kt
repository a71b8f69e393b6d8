/*
 * One trace entry: the plugin and handler an event belongs to, and whether the entry marks its
 * start or its end.
 */
package app.plugin.trace

data class PluginTraceElement(val pluginName: String, val handler: String, val event: TraceEventPhase) {

    enum class TraceEventPhase {
        STARTED,
        FINISHED
    }
}
