package ts

import android.util.Log
import io.github.aakira.napier.Antilog
import io.github.aakira.napier.LogLevel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Napier's log sink: each line goes to logcat (under [defaultTag] when the call names no tag) and
 * to the log file through [backend].
 */
class AntiLog(
    private val defaultTag: String,
    private val filePrefix: String,
    private val backend: LogBackend,
) : Antilog() {
    override fun performLog(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        val logTag = tag ?: defaultTag
        val text = listOfNotNull(message, throwable?.let { Log.getStackTraceString(it) }).joinToString("\n")
        Log.println(priority.ordinal + Log.VERBOSE, logTag, text)
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        backend.write(filePrefix, "$time ${priority.name[0]}/$logTag: $text\n")
    }
}
