// Stand-in for the servers the app reaches through EnvironmentVarProvider (open API, CDN, web resources, Jira, finance, keypad key page, survey page), on loopback.
package standin

import io.ktor.http.ContentType
import io.ktor.http.defaultForFile
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.routing
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import io.ktor.utils.io.core.readBytes
import java.io.File
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * One HTTP server on 127.0.0.1 for every address key of EnvironmentVarProvider. [start] sets the
 * system properties "myd.env.<key>" (read by the provider before its embedded values) to this
 * server, so a run on this machine calls no other host. Files of the CDN and of the web-resource
 * bundle come from [filesDir] ("cdn/…", "web/…").
 */
class StandInServer(private val port: Int = 8765, private val filesDir: File = File("stubs/standin/files")) {
    private var engine: ApplicationEngine? = null

    /** Access tokens issued by /v3/auth/token, with their expiry (epoch ms). */
    val accessTokens = ConcurrentHashMap<String, Long>()

    /** What the app posted, by path, in arrival order. */
    val received = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()

    /** Push tokens and push settings by did. */
    val pushTokens = ConcurrentHashMap<String, String>()
    val pushSettings = ConcurrentHashMap<String, String>()

    /** Tickets issued, by purpose. */
    val issuedTickets = ConcurrentHashMap<String, AtomicInteger>()

    /** Jira issues by key. */
    val issues = ConcurrentHashMap<String, JsonObject>()
    val attachments = ConcurrentHashMap<String, CopyOnWriteArrayList<Pair<String, ByteArray>>>()
    private val issueIds = AtomicInteger(10000)

    /** Finance tokens issued by /auth/plus-token. */
    val financeTokens = ConcurrentHashMap<String, String>()

    /** The keypad server's key pair; the page hands out its public key. */
    private val keypadKeys by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair() }

    val baseUrl: String get() = "http://127.0.0.1:${boundPort()}/"

    fun start(): StandInServer {
        // The device's key store goes with the servers: the app's credential store needs it here.
        AndroidKeyStoreProvider.install()
        val server = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            routing {
                // Open API, JSON calls: each needs a token this server issued.
                post("/ticket/count") { withToken { body ->
                    val purpose = body.jsonObject["purpose"]?.jsonPrimitive?.content ?: ""
                    envelope(buildJsonObject { put("result", issuedTickets[purpose]?.get() ?: 0) })
                } }
                post("/connection/pushMessage") { withToken { envelope(JsonPrimitive("ok")) } }
                post("/connection/recent-date") { withToken { envelope(buildJsonObject { put("failure", buildJsonArray { }) }) } }
                post("/connection/info") { withToken { envelope(JsonPrimitive("ok")) } }
                post("/b2b/push/register") { withToken { body ->
                    pushTokens[body.string("did")] = body.string("token")
                    envelope(JsonPrimitive(body.string("token")))
                } }
                post("/b2b/push/setting") { withToken { body ->
                    pushSettings[body.string("did")] = body.jsonObject["callStatus"].toString()
                    envelope(buildJsonObject { put("callStatus", body.jsonObject["callStatus"] ?: JsonNull) })
                } }
                post("/security/unlock") { withToken { body ->
                    // The mail is kept as sent: command, did, target address and content.
                    envelope(JsonPrimitive(body.string("target")))
                } }
                for (ad in listOf("clickAd", "expsAd", "appIndex")) {
                    post("/b2b/advertisement/v2/$ad") { withToken { envelope(buildJsonObject { put("result", true) }) } }
                }

                // Jira REST: any request without credentials is refused as Jira does.
                post("/rest/api/2/search") { withJira { body ->
                    // "project = SVD AND id in (10001, 10002)": the issues named by id or key.
                    val named = Regex("id in \\(([^)]*)\\)").find(body.string("jql"))?.groupValues?.get(1)
                        ?.split(',')?.map { it.trim().trim('"') }?.filter { it.isNotEmpty() }?.toSet()
                    val found = issues.values.filter { named == null || it.string("id") in named || it.string("key") in named }
                    call.respondText(buildJsonObject { put("total", found.size); put("issues", buildJsonArray { found.forEach { add(it) } }) }.toString(), ContentType.Application.Json)
                } }
                post("/rest/api/2/issue") { withJira { body ->
                    val id = issueIds.incrementAndGet().toString()
                    val key = "SVD-$id"
                    val fields = body.jsonObject["fields"]?.jsonObject ?: JsonObject(emptyMap())
                    issues[key] = buildJsonObject { put("id", id); put("key", key); put("fields", JsonObject(fields + ("created" to JsonPrimitive(java.time.Instant.now().toString())))) }
                    call.respondText(buildJsonObject { put("id", id); put("key", key); put("self", "${baseUrl}rest/api/2/issue/$id") }.toString(), ContentType.Application.Json, HttpStatusCode.Created)
                } }
                put("/rest/api/2/issue/{key}") { withJira { body ->
                    val key = call.parameters["key"]!!
                    val issue = issues[key] ?: return@withJira call.respondText("", status = HttpStatusCode.NotFound)
                    val fields = issue["fields"]!!.jsonObject + (body.jsonObject["fields"]?.jsonObject ?: emptyMap())
                    issues[key] = JsonObject(issue + ("fields" to JsonObject(fields)))
                    call.respondText("", status = HttpStatusCode.NoContent)
                } }
                post("/rest/api/2/issue/{key}/transitions") { withJira { body ->
                    val key = call.parameters["key"]!!
                    val issue = issues[key] ?: return@withJira call.respondText("", status = HttpStatusCode.NotFound)
                    val transition = body.jsonObject["transition"]?.jsonObject?.get("id") ?: JsonNull
                    issues[key] = JsonObject(issue + ("fields" to JsonObject(issue["fields"]!!.jsonObject + ("status" to transition))))
                    call.respondText("", status = HttpStatusCode.NoContent)
                } }
                post("/rest/api/2/issue/{key}/attachments") {
                    if (call.request.headers["Authorization"].isNullOrBlank()) return@post call.respondText("", status = HttpStatusCode.Unauthorized)
                    val key = call.parameters["key"]!!
                    if (!issues.containsKey(key)) return@post call.respondText("", status = HttpStatusCode.NotFound)
                    val stored = attachments.getOrPut(key) { CopyOnWriteArrayList() }
                    val added = buildJsonArray {
                        call.receiveMultipart().forEachPart { part ->
                            if (part is PartData.FileItem) {
                                val bytes = part.provider().readBytes()
                                stored += (part.originalFileName ?: "file") to bytes
                                add(buildJsonObject { put("id", "${key}-${stored.size}"); put("filename", part.originalFileName ?: "file"); put("size", bytes.size) })
                            }
                            part.dispose()
                        }
                    }
                    call.respondText(added.toString(), ContentType.Application.Json)
                }

                // Finance server: a token for the client and user, then the user's MyData file.
                post("/auth/plus-token") {
                    val body = Json.parseToJsonElement(call.receiveText())
                    if (body.string("clientId").isEmpty() || body.string("clientSecret").isEmpty()) {
                        return@post call.respondText(finance("FP-00401", "invalid client", JsonObject(emptyMap())), ContentType.Application.Json)
                    }
                    val token = newToken()
                    financeTokens[token] = body.string("userId")
                    call.respondText(finance("FP-00000", "success", buildJsonObject { put("userId", body.string("userId")); put("accessToken", token) }), ContentType.Application.Json)
                }
                post("/file/v2/mydata") {
                    val user = financeTokens[call.request.headers["Authorization"].orEmpty().removePrefix("Bearer ")]
                        ?: return@post call.respondText(finance("FP-00401", "invalid token", JsonObject(emptyMap())), ContentType.Application.Json)
                    val file = File(filesDir, "finance/$user.enc")
                    val data = if (file.isFile) file.readText().trim() else ""
                    call.respondText(finance("FP-00000", "success", buildJsonObject { put("encData", data) }), ContentType.Application.Json)
                }

                // Keypad server: a session key page with this server's public key.
                get("/session/generateKey.jsp") {
                    call.respondText(Base64.getEncoder().encodeToString(keypadKeys.public.encoded))
                }

                // CDN and web-resource files as stored; the bundle's checksum list is made from them.
                get("/{path...}") {
                    val path = call.parameters.getAll("path").orEmpty().joinToString("/")
                    val file = File(filesDir, path).canonicalFile
                    if (!file.path.startsWith(filesDir.canonicalPath) || !file.isFile) return@get call.respondText("", status = HttpStatusCode.NotFound)
                    call.respondBytes(file.readBytes(), ContentType.defaultForFile(file))
                }
            }
        }
        engine = server.start(wait = false)
        for (key in listOf("openApiUrl", "cdnUrl", "nfilterUrl", "jiraUrl", "fenmetecUrl", "gmoUrl")) {
            System.setProperty("myd.env.$key", baseUrl.removeSuffix("/"))
        }
        System.setProperty("myd.env.cdnUrl", "${baseUrl}cdn")
        System.setProperty("myd.env.resourceUrl", "${baseUrl}web/")
        System.setProperty("myd.env.certImportPageUrl", "${baseUrl}cert/")
        System.setProperty("myd.env.certImportGuideUrl", "${baseUrl}cdn/documents/cert_guide.html")
        return this
    }

    fun stop() {
        engine?.stop(100, 1000)
        engine = null
    }

    private fun boundPort(): Int = runBlocking { engine!!.resolvedConnectors().first().port }

    private suspend fun io.ktor.util.pipeline.PipelineContext<Unit, ApplicationCall>.withToken(block: suspend (JsonElement) -> Unit) {
        val token = call.request.headers["X-Auth-Token"]
        val expiry = token?.let { accessTokens[it] }
        if (expiry == null || expiry < System.currentTimeMillis()) {
            call.respondText("", status = HttpStatusCode.Unauthorized)
            return
        }
        val text = call.receiveText()
        received.getOrPut(call.request.local.uri) { CopyOnWriteArrayList() } += text
        block(if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text))
    }

    private suspend fun io.ktor.util.pipeline.PipelineContext<Unit, ApplicationCall>.withJira(block: suspend (JsonElement) -> Unit) {
        if (call.request.headers["Authorization"].isNullOrBlank()) {
            call.respondText("", status = HttpStatusCode.Unauthorized)
            return
        }
        val text = call.receiveText()
        block(if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text))
    }

    private suspend fun io.ktor.util.pipeline.PipelineContext<Unit, ApplicationCall>.envelope(data: JsonElement) {
        call.respondText(buildJsonObject { put("status", 200); put("message", "success"); put("data", data) }.toString(), ContentType.Application.Json)
    }

    private fun finance(code: String, message: String, data: JsonObject) =
        buildJsonObject { put("result", buildJsonObject { put("code", code); put("message", message) }); put("data", data) }.toString()

    private fun JsonElement.string(name: String) = (this as? JsonObject)?.get(name)?.jsonPrimitive?.content.orEmpty()

    fun newToken(): String = ByteArray(24).also { SecureRandom().nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    companion object {
        /** `mvn -q exec:java -Dexec.mainClass=standin.StandInServerKt` style start: serves until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.firstOrNull()?.toInt() ?: 8765).start()
            println("stand-in server: ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
