/*
 * Writes log messages to Android's Log under one tag. a fills in the arguments and, when the
 * message is 4000 characters or longer, splits it before printing. println turns the level's a
 * value into an Android log call.
 */
package app.platform

import android.util.Log
import java.util.Locale

class AndroidLogger(private val tag: String = "REALM", level: fq.a_2) : fq.b_2 {

    companion object AndroidLoggerCompanion
    override fun a(level: fq.a_2, message: String?, vararg args: Any) {
        // The message is formatted only when there are arguments, so a message with a literal %
        // and no arguments prints unchanged.
        var msg = if ((message != null) && args.isNotEmpty()) {
            String.format(Locale.US, message, *args)
        } else {
            message ?: ""
        }

        if (msg.length < 4000) {
            println(level.a, msg)
        } else {
            // Split long messages at newlines into parts of at most 4000 characters
            var i = 0
            val length = msg.length
            while (i < length) {
                var newline = msg.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                do {
                    // A 9000-character line with no newline prints as parts 0–4000, 4000–8000 and
                    // 8000–9000.
                    val end = minOf(newline, i + 4000)
                    val part = msg.substring(i, end)
                    println(level.a, part)
                    i = end
                } while (i < newline)
                // This skips the newline character itself, so it is never printed. At the end of
                // the message, i passes length and the loop stops.
                i++
            }
        }
    }

    // Priorities are the logger's level values: up to 1 verbose, 2 debug, 6 assert
    fun println(priority: Int, msg: String?) {
        // Any other value goes to Log.println unchanged as an Android priority.
        if (priority <= 1) Log.v(tag, msg) else if (priority == 2) Log.d(tag, msg) else if (priority == 6) Log.wtf(tag, msg) else Log.println(priority, tag, msg)
    }
}
