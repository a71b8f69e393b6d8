package app.analytics

/** Logs a named event with no parameters. */
object AnalyticsLogger {
    fun logEvent(name: String) {
        analytics.logEvent(name, null)
    }
}
