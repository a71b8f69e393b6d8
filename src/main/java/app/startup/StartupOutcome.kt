/*
 * Startup result. Empty has no error, and Failure exposes its exception through error.
 */
package app.startup

sealed class StartupOutcome(code: Int? = null, val error: Throwable? = null) {
    companion object

    class Empty : StartupOutcome()
    class Failure(statusCode: Int, exception: Throwable) : StartupOutcome(statusCode, exception)
}
