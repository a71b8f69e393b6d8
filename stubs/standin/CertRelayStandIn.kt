// Part of the stand-in server: the certificate relay (a socket the app asks for an auth code and then for the certificate, and the page the PC uploads it on).
package standin

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.call
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.utils.io.core.readBytes
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * One request per connection, as certrelay.CertRelayClient writes it: a command and its argument
 * (UTF strings), answered by CODE and MESSAGE ("0000" on success) and the command's own data.
 * AUTH_CODE opens a session under a new 12-digit code; the PC uploads the certificate and its key
 * for that code on the import page; IMPORT with the code hands them over once (lengths and bytes).
 */
class CertRelayStandIn(private val sessionMillis: Long = 5 * 60 * 1000L) {
    class Upload(val signCert: ByteArray, val signKey: ByteArray, val subject: String)
    private class Session(val expiry: Long, @Volatile var upload: Upload? = null)

    private val random = SecureRandom()
    private val sessions = ConcurrentHashMap<String, Session>()
    private var server: ServerSocket? = null

    val port: Int get() = server!!.localPort

    fun start() {
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = socket
        thread(isDaemon = true, name = "cert-relay") {
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { serve(client) }
            }
        }
    }

    fun stop() {
        server?.close()
        server = null
    }

    private fun serve(client: Socket) = client.use {
        val input = DataInputStream(it.getInputStream())
        val output = DataOutputStream(it.getOutputStream())
        val command = input.readUTF()
        val argument = input.readUTF()
        val reply = answer(command, argument)
        output.writeUTF(reply.code)
        output.writeUTF(reply.message)
        if (reply.code == OK) {
            reply.authCode?.let { code -> output.writeUTF(code) }
            reply.upload?.let { upload ->
                output.writeInt(upload.signCert.size); output.write(upload.signCert)
                output.writeInt(upload.signKey.size); output.write(upload.signKey)
            }
        }
        output.flush()
    }

    class Reply(val code: String, val message: String, val authCode: String? = null, val upload: Upload? = null)

    fun answer(command: String, argument: String): Reply {
        sessions.values.removeIf { it.expiry < System.currentTimeMillis() }
        return when (command) {
            "AUTH_CODE" -> {
                var code: String
                do code = (1..12).joinToString("") { random.nextInt(10).toString() } while (sessions.putIfAbsent(code, Session(System.currentTimeMillis() + sessionMillis)) != null)
                Reply(OK, "", authCode = code)
            }
            "IMPORT" -> {
                val session = sessions[argument] ?: return Reply("2001", "unknown or expired auth code")
                val upload = session.upload ?: return Reply("2002", "certificate not uploaded yet")
                sessions.remove(argument)
                Reply(OK, "", upload = upload)
            }
            else -> Reply("1001", "unknown command")
        }
    }

    /** The PC side: the certificate (DER) and its key file, for an open auth code. */
    fun upload(authCode: String, signCert: ByteArray, signKey: ByteArray): String? {
        val session = sessions[authCode.filter { it.isDigit() }] ?: return "unknown or expired auth code"
        val certificate = runCatching {
            CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(signCert)) as X509Certificate
        }.getOrNull() ?: return "not an X.509 certificate"
        if (signKey.isEmpty()) return "no key file"
        session.upload = Upload(signCert, signKey, certificate.subjectX500Principal.name)
        return null
    }

    fun install(route: Route) = with(route) {
        get("/cert/") {
            call.respondText(page, ContentType.Text.Html)
        }
        post("/cert/upload") {
            var code = ""
            val files = HashMap<String, ByteArray>()
            call.receiveMultipart().forEachPart { part ->
                when (part) {
                    is PartData.FormItem -> if (part.name == "authCode") code = part.value
                    is PartData.FileItem -> files[part.name.orEmpty()] = part.provider().readBytes()
                    else -> {}
                }
                part.dispose()
            }
            val error = upload(code, files["signCert"] ?: ByteArray(0), files["signPri"] ?: ByteArray(0))
            if (error == null) call.respondText("인증서를 보냈습니다. 앱에서 가져오기를 누르세요.")
            else call.respondText(error, status = HttpStatusCode.BadRequest)
        }
    }

    companion object {
        const val OK = "0000"

        private val page = """
            <!DOCTYPE html><html lang="ko"><head><meta charset="utf-8"><title>인증서 보내기</title></head><body>
            <form method="post" action="upload" enctype="multipart/form-data">
            <p>인증번호 <input name="authCode"></p>
            <p>인증서(signCert.der) <input type="file" name="signCert"></p>
            <p>개인키(signPri.key) <input type="file" name="signPri"></p>
            <p><button>보내기</button></p>
            </form></body></html>
        """.trimIndent()
    }
}
