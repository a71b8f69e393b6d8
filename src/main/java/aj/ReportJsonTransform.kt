package aj

import android.util.JsonReader

/** Crash reports read from JSON (crashlytics keeps it to itself). */
object ReportJsonTransform {
    /** Reads one object of a report. */
    interface ObjectParser<T> {
        fun parse(reader: JsonReader): T
    }
}
