package certrelay

import android.content.Context
import app.crypto2.SocketConnection
import java.util.Hashtable

/**
 * Client of the certificate relay server. The phone asks for an auth code, the user enters it on
 * the PC that holds the certificate, and the phone then fetches the certificate sent for that
 * code. Each call opens one socket; replies are handed back as a table with "CODE" and "MESSAGE"
 * (and the call's own entries), which CertificateManager.checkResult2 checks.
 */
class CertRelayClient(val context: Context, private val host: String, private val port: Int) {

    /** "AUTH_CODE": the code the user enters on the PC. */
    fun requestAuthCode(): Hashtable<String, Any?> = exchange(COMMAND_AUTH_CODE, "") { connection, table ->
        table[AUTH_CODE] = connection.input!!.readUTF()
    }

    /** "CERT" and "KEY": the certificate and its private key sent from the PC for [authCode]. */
    fun importCertificate(authCode: String): Hashtable<String, Any?> = exchange(COMMAND_IMPORT, authCode) { connection, table ->
        table[CERT] = connection.input!!.readBytes()
        table[KEY] = connection.input!!.readBytes()
    }

    private fun exchange(
        command: String,
        argument: String,
        readBody: (SocketConnection, Hashtable<String, Any?>) -> Unit,
    ): Hashtable<String, Any?> {
        val connection = SocketConnection(host, port)
        try {
            connection.output!!.writeUTF(command)
            connection.output!!.writeUTF(argument)
            connection.output!!.flush()
            val table = Hashtable<String, Any?>()
            table[CODE] = connection.input!!.readUTF()
            table[MESSAGE] = connection.input!!.readUTF()
            if (table[CODE] == RESULT_OK) {
                readBody(connection, table)
            }
            return table
        } finally {
            connection.close()
        }
    }

    private fun java.io.DataInputStream.readBytes(): ByteArray = ByteArray(readInt()).also { readFully(it) }

    companion object {
        const val COMMAND_AUTH_CODE = "AUTH_CODE"
        const val COMMAND_IMPORT = "IMPORT"
        const val RESULT_OK = "0000"
        const val CODE = "CODE"
        const val MESSAGE = "MESSAGE"
        const val AUTH_CODE = "AUTH_CODE"
        const val CERT = "CERT"
        const val KEY = "KEY"
    }
}
