/*
 * Lifecycle events: readiness needs Started and RoutingCompleted, and Stopped resets both.
 */
package app.server2

enum class ServerStatus {
    Started,
    Stopped,
    RoutingCompleted,
}
