/*
 * Gathers several unrelated callback implementations in one class, so a single instance can be
 * passed wherever any of these listener, cursor, parser or continuation types is expected. Each
 * override is independent and keeps no state. The companion holds stateless helpers that turn
 * integer codes into display names.
 */
package app.backup

import android.database.Cursor
import android.util.JsonReader
import android.view.MenuItem
import app.json.JsonRecordReader
import app.storage.EventStore
import app.tasks.CompletionListener
import app.tasks.TaskContinuation
import app.tasks.TaskHandle
import app.text.TextPart
import com.google.android.gms.internal.measurement.AppLogger
import com.google.android.material.navigation.NavigationBarView
import io.realm.e0_2
import io.realm.i2_2
import java.io.IOException

class DataBackupCallbacks : CompletionListener, EventStore.CursorFunction, JsonRecordReader.Parser, TaskContinuation,
    NavigationBarView.OnItemReselectedListener, i2_2.c_2 {

    /** Reselecting the current tab does nothing. */
    override fun onNavigationItemReselected(item: MenuItem) {
    }

    override fun onComplete(task: TaskHandle) {
        AppLogger.debug("DataBackupFragment::signOut::success")
    }

    /**
     * Reads column 0 of the next cursor row as a Long. An empty cursor yields 0L. The cast throws
     * `ClassCastException` if the input is not a `Cursor`.
     */
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        return if (cursor.moveToNext()) cursor.getLong(0) else 0L
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? = JsonRecordReader.read(reader)

    /**
     * Takes `a_5` from the object and calls `b()` on its `d`. It then passes "identifier" to `u5`,
     * resolves that name to a column index through `c.u`, and writes 0 to that column through
     * `c.p`.
     */
    override fun d(obj: e0_2) {
        val state = obj.a_5
        state.d.b()
        obj.u5("identifier")
        val columnIndex = state.c.u("identifier")
        state.c.p(columnIndex, 0)
    }

    /**
     * The task is ignored and -1 is always returned.
     */
    override fun then(task: TaskHandle): Any? {
        return -1
    }

    companion object {


        /**
         * Returns the builder's whole content, not just the appended part. For example, a builder
         * holding "a" with part "b" and ',' gives "ab,".
         */
        fun appendAndToString(sb: StringBuilder, what: TextPart, delimiter: Char): String = sb.append(what).append(delimiter).toString()
        /**
         * Always throws and ignores its arguments. The `Nothing` return type lets callers use it
         * as an expression.
         */
        fun fail(message: Any?, cut2: Int, reqSize: Int, limit: Int): Nothing = throw java.lang.NullPointerException()

        /**
         * Codes outside 1–5 map to the four-letter text "null", not to a null reference. The three
         * mappers below follow the same rule for their own ranges.
         */
        fun getStatusName(status: Int): String = when(status) {
            1 -> "UNCHALLENGED"
            2 -> "CHALLENGED"
            3 -> "HANDSHAKE"
            4 -> "FAILURE"
            5 -> "SUCCESS"
            else -> "null"
        }

        fun getCompressionName(status: Int): String = when(status) {
            1 -> "NONE"
            2 -> "ZIP_STANDARD"
            3 -> "ZIP_STANDARD_VARIANT_STRONG"
            4 -> "AES"
            else -> "null"
        }
        fun getResultName(status: Int): String = when(status) {
            1 -> "OK"
            2 -> "TRANSIENT_ERROR"
            3 -> "FATAL_ERROR"
            4 -> "INVALID_PAYLOAD"
            else -> "null"
        }
        fun getConfigName(status: Int): String = when(status) {
            1 -> "OK"
            2 -> "BAD_CONFIG"
            else -> "null"
        }
        /**
         * Unlike the other mappers, a code outside 1–6 throws `NullPointerException` instead of
         * returning a fallback text.
         */
        fun getProviderName(status: Int): String = when(status) {
            1 -> "공동인증기관"
            2 -> "금융결제원"
            3 -> "코스콤"
            4 -> "한국정보인증"
            5 -> "한국전자인증"
            6 -> "한국무역정보통신"
            else -> throw java.lang.NullPointerException()
        }
    }
}
