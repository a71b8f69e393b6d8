package com.google.android.gms.internal.measurement

import io.github.aakira.napier.Napier

/**
 * The app's logger. Each line goes to Napier, whose base (the file-backed AntiLog) LibInitializer
 * installs at start.
 */
object AppLogger {
    @JvmStatic
    fun info(message: String) = Napier.i(message)

    @JvmStatic
    fun debug(message: String) = Napier.d(message)

    fun success(message: String) = Napier.i(message)

    @JvmStatic
    @JvmOverloads
    fun error(message: String, cause: Throwable? = null) = Napier.e(message, cause)

    fun log(message: String, throwable: Throwable? = null) = Napier.d(message, throwable)

    @JvmStatic
    fun verbose(message: String) = Napier.v(message)

    @JvmStatic
    fun warn(message: String) = Napier.w(message)
}
