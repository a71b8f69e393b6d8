package app.logging

import logging.Logger
import logging.LoggerProvider

object LoggerFactory {
    /**
     * Delegates to LoggerProvider on every call; this factory keeps no logger cache of its own.
     */
    fun createLogger(name: String): Logger = LoggerProvider.getLogger(name)
}
