package com.google.android.gms.internal.measurement

import io.github.aakira.napier.Napier

/** The app's named logger (info, debug, success, error); like z5_2 it hands each line to Napier. */
object AppLogger {
    fun info(message: String) = Napier.i(message)

    fun debug(message: String) = Napier.d(message)

    fun success(message: String) = Napier.i(message)

    fun error(message: String, throwable: Throwable? = null) = Napier.e(message, throwable)

    fun log(message: String, throwable: Throwable? = null) = Napier.d(message, throwable)
}
