// Stand-in for the certificate relay SDK's client: requests to the relay server over its TCP socket.
package certrelay

import android.content.Context
import java.net.Socket
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Hashtable

/**
 * One connection per request: a line of "KEY=value&..." out, one line back, as a Hashtable with
 * at least CODE ("0000" on success) and, on failure, MESSAGE. SIGNCERT/SIGNPRI come back as bytes.
 */
class CertRelayClient(val context: Context, val host: String, val port: Int) {

    /** A new auth code for the user to enter on the relay's import page (AUTHCODE, 12 digits). */
    fun requestAuthCode(): Hashtable<String, Any?> = send(mapOf("COMMAND" to "AUTHCODE"))

    /** The certificate uploaded for the auth code (SIGNCERT, SIGNPRI, SUBJECT), once. */
    fun importCertificate(authCode: String): Hashtable<String, Any?> = send(mapOf("COMMAND" to "IMPORT", "AUTHCODE" to authCode))

    private fun send(request: Map<String, String>): Hashtable<String, Any?> {
        check(CertRelayInitializer.initialized) { "CertRelayClient, CertRelayInitializer.initialize() was not called" }
        val answer = Socket(host, port).use { socket ->
            socket.soTimeout = 30_000
            val writer = socket.getOutputStream().bufferedWriter()
            writer.write(request.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" })
            writer.newLine()
            writer.flush()
            socket.getInputStream().bufferedReader().readLine().orEmpty()
        }
        val result = Hashtable<String, Any?>()
        answer.split('&').filter { '=' in it }.forEach {
            val key = it.substringBefore('=')
            val value = URLDecoder.decode(it.substringAfter('='), "UTF-8")
            result[key] = if (key == "SIGNCERT" || key == "SIGNPRI") java.util.Base64.getDecoder().decode(value) else value
        }
        return result
    }
}
