package nk

import io.github.aakira.napier.Napier

/** The error log of the start-up code. */
object HexConstants {
    @JvmStatic
    fun error(message: String) = Napier.e(message)
}
