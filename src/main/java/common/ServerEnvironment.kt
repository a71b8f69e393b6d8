package common

/**
 * Which server set the finance SDK talks to.
 */
object ServerEnvironment {
    enum class Environment { PRD, TST, DEV }

    var current = Environment.PRD
}
