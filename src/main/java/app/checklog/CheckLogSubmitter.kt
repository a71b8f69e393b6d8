/*
 * Sends one check-log record to the server as a JSON POST on a new background thread, and gives
 * the caller no result. The body carries the client and user ids, entry, step value and remark.
 * The host comes from ServerEnvironment.current, and the token goes in a bearer Authorization
 * header. Any exception is only printed.
 */
package app.checklog

import kotlin.concurrent.thread
import common.CheckLogStep
import common.ServerEnvironment
import java.io.BufferedOutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object CheckLogSubmitter {
    @JvmStatic
    fun submitCheckLog(checkLogStep: CheckLogStep, token: String, clientUuid: String, userUuid: String, entry: String, remark: String) {
        // The whole send runs on a new thread; the caller gets no result back.
        thread {
            try {
                val postData = JSONObject()
                postData.put("clientUuid", clientUuid)
                    .put("apiUserUuid", userUuid)
                    .put("libVersion", "1.0.5")
                    .put("entry", entry)
                    .put("step", checkLogStep.value)
                    .put("remark", remark)

                // The when is used as a value, so it must cover every Environment value; adding a
                // value to the enum stops this from compiling until it gets a URL.
                val baseUrl = when (ServerEnvironment.current) {
                    ServerEnvironment.Environment.PRD -> "https://api.service.example/"
                    ServerEnvironment.Environment.TST -> "https://tapi.service.example/"
                    ServerEnvironment.Environment.DEV -> "https://dev.service.example/"
                }

                val connection =  URL(baseUrl + "app/check-log").openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.setRequestProperty("Authorization", "Bearer $token")
                connection.setRequestProperty("Content-Type",  "application/json")
                connection.doOutput = true

                try {
                    val out = BufferedOutputStream(connection.outputStream)
                    val writer = OutputStreamWriter(out)
                    writer.write(postData.toString())
                    writer.flush()
                    writer.close()
                    out.close()
                    // Reading the response code makes HttpURLConnection finish the exchange; the
                    // code itself is discarded, so server errors go unnoticed.
                    connection.responseCode
                } finally {
                    // This runs even when writing throws; that exception then reaches the outer
                    // catch.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
