/*
 * Fetches a client license string with an authenticated GET and hands the body to callback, or an
 * error text to failJust. Because it is a no-argument function object, the request runs on
 * whatever thread calls invoke. The entry and token fixed at construction go into the query string
 * and the bearer header.
 */
package app.checklog

import common.Logger
import common.ServerEnvironment
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.Security
import org.conscrypt.Conscrypt

class LicenseFetcher(
    private val entry: String,
    private val token: String,
    private val callback: (String) -> Unit,
    private val failJust: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        try {
            // Put Conscrypt first so it handles TLS for the request
            Security.insertProviderAt(Conscrypt.newProvider(), 1)

            val baseUrl = when (ServerEnvironment.current) {
                ServerEnvironment.Environment.PRD -> "https://api.service.example/"
                ServerEnvironment.Environment.TST -> "https://tapi.service.example/"
                ServerEnvironment.Environment.DEV -> "https://dev.service.example/"
            }

            val connection = URL("${baseUrl}auth/plus-client-license?" +
                    "entry=${entry}" +
                    "&libVersion=1.0.5").openConnection() as HttpURLConnection

            connection.requestMethod = "GET"
            connection.addRequestProperty("Authorization", "Bearer ${token}")

            // Any status other than 200, such as 404, reaches failJust as the text "404".
            // Exceptions instead reach failJust as an empty string.
            if (connection.responseCode != 200) {
                Logger.d("http error - ${connection.responseCode}")
                failJust(connection.responseCode.toString())
                return
            }

            val reader = BufferedReader(InputStreamReader(connection.inputStream))
            val sb = StringBuilder()

            // Lines are joined without separators, so a body with lines "a" and "b" reaches
            // callback as "ab".
            var s = reader.readLine()
            while (s != null) {
                sb.append(s)
                s = reader.readLine()
            }
            reader.close()
            connection.disconnect()

            Logger.d(sb.toString())
            callback(sb.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            failJust("")
        }
    }
}
