/*
 * Gives the platform's file name separator, which is "/" on Android.
 */
package app.platform

import java.io.File

object PathSeparators {
    val fileSeparator: String = File.separator
}
