package com.google.android.gms.internal.measurement

import io.github.aakira.napier.Napier

/**
 * The app's logger, under the name the minified build gave it. Each line goes to Napier, whose
 * base (the file-backed AntiLog) LibInitializer installs at start.
 */
object z5_2 {
    @JvmStatic
    fun c(message: String) = Napier.d(message)

    @JvmStatic
    @JvmOverloads
    fun d(message: String, cause: Throwable? = null) = Napier.e(message, cause)

    @JvmStatic
    fun f(message: String) = Napier.i(message)

    @JvmStatic
    fun i(message: String) = Napier.v(message)

    @JvmStatic
    fun j(message: String) = Napier.w(message)
}
