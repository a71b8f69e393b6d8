/*
 * Hands out SLF4J loggers by name through SLF4J's own LoggerFactory.
 */
package app.logging

import org.slf4j.Logger
import org.slf4j.LoggerFactory as LoggerProvider

object LoggerFactory {
    fun createLogger(name: String): Logger = LoggerProvider.getLogger(name)
}
