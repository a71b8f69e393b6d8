package ts

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Where the file logger writes: one file a day in the directory [logPath], named after
 * [filePrefix] and the date (the service center zips that directory as the log attachment).
 */
class LogStrategy(val logPath: String) {
    val filePrefix: String = "myd_"

    fun fileFor(prefix: String, date: Date): File {
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(date)
        return File(logPath, "$prefix$day.log")
    }
}
