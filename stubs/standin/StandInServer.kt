// Stand-in for the servers the app reaches through EnvironmentVarProvider (open API, CDN, web resources, Jira, finance, keypad key page, certificate relay, survey page), on loopback.
package standin

import api.finance.FenmetecEncryptedData
import api.finance.FenmetecResult
import api.finance.FenmetecTokenData
import api.finance.FinanceMyDataRequest
import api.finance.FinanceTokenRequest
import app.common.util.Base58
import app.protocol.schema.HomeBannerResponse
import app.protocol.schema.ProtocolSchema
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.http.defaultForFilePath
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
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.core.readBytes
import java.io.File
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * One HTTP server on 127.0.0.1 for every address of EnvironmentVarProvider, and the certificate
 * relay socket beside it. [start] sets the system properties "myd.env.<key>" (read by the provider
 * before its embedded values) to these servers, so a run on this machine calls no other host.
 * The settings the app keeps secret (Jira and finance credentials) are this server's own, handed
 * out encrypted with [appSecretKey]/[appInitialVector]: the key pair an attestation result gives
 * the app for its stored credential. Data files come from [filesDir].
 */
class StandInServer(private val port: Int = 8765, private val filesDir: File = File("stubs/standin/files")) {
    private var engine: ApplicationEngine? = null
    private val random = SecureRandom()

    val openApi = OpenApiStandIn()
    val certRelay = CertRelayStandIn()

    /** The credential key and IV for the app (Base64), as an attestation result carries them. */
    val appSecretKey: String = newKey(16)
    val appInitialVector: String = newKey(16)

    /** Jira: the credential it accepts, its issues by key, their attachments. */
    val jiraCredential = "Basic " + Base64.getEncoder().encodeToString("myd-app:${newKey(12)}".toByteArray())
    val issues = ConcurrentHashMap<String, JsonObject>()
    val attachments = ConcurrentHashMap<String, CopyOnWriteArrayList<Pair<String, ByteArray>>>()
    private val issueIds = AtomicInteger(10000)

    /** Finance server: the client it knows, its file key, the tokens it issued (token to user id). */
    val financeClientId = "myd-" + newKey(6)
    val financeClientSecret = newKey(18)
    val financeSecretKey = newKey(32)
    val financeTokens = ConcurrentHashMap<String, String>()

    /** The keypad server's EC P-256 key pair; the key page hands out its public key. */
    private val keypadKeys by lazy { KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair() }

    val baseUrl: String get() = "http://127.0.0.1:${boundPort()}/"

    fun start(): StandInServer {
        // The device's key store goes with the servers: the app's credential store needs it here.
        AndroidKeyStoreProvider.install()
        openApi.load(File(filesDir, "openapi/proposals.json"), File(filesDir, "openapi/banner-ads.json"))
        certRelay.start()
        val server = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            routing {
                openApi.install(this)
                certRelay.install(this)

                // Jira REST: a request without this server's credential is refused as Jira does.
                post("/rest/api/2/search") { withJira { body ->
                    // "project = SVD AND id in (10001, 10002)": the issues named by id or key.
                    val named = Regex("id in \\(([^)]*)\\)").find(body.string("jql"))?.groupValues?.get(1)
                        ?.split(',')?.map { it.trim().trim('"') }?.filter { it.isNotEmpty() }?.toSet()
                    val found = issues.values.filter { named == null || it.string("id") in named || it.string("key") in named }
                        .sortedBy { it.string("id") }
                    val startAt = body.jsonObject["startAt"]?.jsonPrimitive?.content?.toInt() ?: 0
                    val maxResults = body.jsonObject["maxResults"]?.jsonPrimitive?.content?.toInt() ?: 50
                    call.respondText(buildJsonObject {
                        put("expand", "schema,names"); put("startAt", startAt); put("maxResults", maxResults); put("total", found.size)
                        put("issues", buildJsonArray { found.drop(startAt).take(maxResults).forEach { add(it) } })
                    }.toString(), ContentType.Application.Json)
                } }
                post("/rest/api/2/issue") { withJira { body ->
                    val fields = body.jsonObject["fields"]?.jsonObject ?: JsonObject(emptyMap())
                    val missing = listOf("summary", "description", "project", "issuetype").filter { fields[it] == null }
                    if (missing.isNotEmpty()) return@withJira jiraError(HttpStatusCode.BadRequest, "missing fields: $missing")
                    val id = issueIds.incrementAndGet().toString()
                    val key = "SVD-$id"
                    val created = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                    val stored = fields + mapOf("created" to JsonPrimitive(created), "comment" to buildJsonObject { put("comments", buildJsonArray { }) })
                    issues[key] = buildJsonObject { put("id", id); put("key", key); put("fields", JsonObject(stored)) }
                    call.respondText(buildJsonObject { put("id", id); put("key", key); put("self", "${baseUrl}rest/api/2/issue/$id") }.toString(), ContentType.Application.Json, HttpStatusCode.Created)
                } }
                put("/rest/api/2/issue/{key}") { withJira { body ->
                    val key = issueKey() ?: return@withJira jiraError(HttpStatusCode.NotFound, "Issue does not exist")
                    val fields = body.jsonObject["fields"]?.jsonObject ?: return@withJira jiraError(HttpStatusCode.BadRequest, "no fields")
                    val issue = issues.getValue(key)
                    issues[key] = JsonObject(issue + ("fields" to JsonObject(issue["fields"]!!.jsonObject + fields)))
                    call.respondText("", status = HttpStatusCode.NoContent)
                } }
                post("/rest/api/2/issue/{key}/transitions") { withJira { body ->
                    val key = issueKey() ?: return@withJira jiraError(HttpStatusCode.NotFound, "Issue does not exist")
                    val transition = body.jsonObject["transition"]?.jsonObject?.get("id") ?: return@withJira jiraError(HttpStatusCode.BadRequest, "no transition")
                    val issue = issues.getValue(key)
                    issues[key] = JsonObject(issue + ("fields" to JsonObject(issue["fields"]!!.jsonObject + ("status" to buildJsonObject { put("id", transition) }))))
                    call.respondText("", status = HttpStatusCode.NoContent)
                } }
                post("/rest/api/2/issue/{key}/attachments") {
                    if (call.request.headers["Authorization"] != jiraCredential) return@post call.respondText("", status = HttpStatusCode.Unauthorized)
                    if (call.request.headers["X-Atlassian-Token"] != "no-check") return@post call.respondText("XSRF check failed", status = HttpStatusCode.Forbidden)
                    val key = issueKey() ?: return@post call.respondText("", status = HttpStatusCode.NotFound)
                    val stored = attachments.getOrPut(key) { CopyOnWriteArrayList() }
                    val added = buildJsonArray {
                        call.receiveMultipart().forEachPart { part ->
                            if (part is PartData.FileItem) {
                                val bytes = part.provider().readBytes()
                                val name = part.originalFileName ?: "file"
                                stored += name to bytes
                                add(buildJsonObject { put("id", "${issues.getValue(key).string("id")}${stored.size}"); put("filename", name); put("size", bytes.size) })
                            }
                            part.dispose()
                        }
                    }
                    call.respondText(added.toString(), ContentType.Application.Json)
                }

                // Finance server: a token for a known client and its user, then that user's MyData file, encrypted.
                post("/auth/plus-token") {
                    val request = openApi.json.decodeFromString(FinanceTokenRequest.serializer(), call.receiveText())
                    if (request.clientId != financeClientId || request.clientSecret != financeClientSecret) {
                        return@post finance("FP-00401", "invalid client", JsonObject(emptyMap()))
                    }
                    val token = newKey(24)
                    financeTokens[token] = request.userId
                    finance("FP-00000", "success", openApi.json.encodeToJsonElement(FenmetecTokenData.serializer(), FenmetecTokenData(userId = request.userId, accessToken = token)))
                }
                post("/file/v2/mydata") {
                    val user = financeTokens[call.request.headers["Authorization"].orEmpty().removePrefix("Bearer ")]
                        ?: return@post finance("FP-00401", "invalid token", JsonObject(emptyMap()))
                    val request = openApi.json.decodeFromString(FinanceMyDataRequest.serializer(), call.receiveText())
                    val file = File(filesDir, "finance/mydata.json")
                    if (!file.isFile) return@post finance("FP-00404", "no data", JsonObject(emptyMap()))
                    val now = ZonedDateTime.now()
                    val data = JsonObject(openApi.json.parseToJsonElement(file.readText()).jsonObject + mapOf(
                        "userId" to JsonPrimitive(user),
                        "searchDate" to JsonPrimitive(now.format(DateTimeFormatter.ofPattern("yyyyMMdd"))),
                        "searchTime" to JsonPrimitive(now.format(DateTimeFormatter.ofPattern("HHmmss"))),
                        "reqStartDate" to JsonPrimitive(request.reqStartDate),
                        "reqEndDate" to JsonPrimitive(request.reqEndDate),
                    ))
                    finance("FP-00000", "success", openApi.json.encodeToJsonElement(FenmetecEncryptedData.serializer(), FenmetecEncryptedData(encData = encryptFinanceFile(data.toString()))))
                }

                // Keypad server: the session key page answers its public key (X.509, Base64).
                get("/session/generateKey.jsp") {
                    call.respondText(Base64.getEncoder().encodeToString(keypadKeys.public.encoded))
                }

                // Survey wall page.
                get("/survey/surveyList") { file("survey/index.html") }

                // Web-resource bundle: its files and the checksum list made from them.
                get("/web/checksum.sha384") { call.respondText(checksums(File(filesDir, "web")), ContentType.Text.Plain) }

                // CDN files as stored; a protobuf file not stored is made from the JSON file of the same name.
                get("/{path...}") {
                    val path = call.parameters.getAll("path").orEmpty().filter { it.isNotEmpty() }.joinToString("/")
                    val message = protobufFiles[path]?.takeUnless { File(filesDir, path).isFile }
                    if (message != null) {
                        val source = File(filesDir, path.removeSuffix(".pb") + ".json")
                        if (!source.isFile) return@get call.respondText("", status = HttpStatusCode.NotFound)
                        return@get call.respondBytes(message(source.readText()), ContentType("application", "x-protobuf"))
                    }
                    file(path)
                }
            }
        }
        engine = server.start(wait = false)
        val base = baseUrl.removeSuffix("/")
        for (key in listOf("openApiUrl", "nfilterUrl", "jiraUrl", "fenmetecUrl")) System.setProperty("myd.env.$key", base)
        System.setProperty("myd.env.cdnUrl", "$base/cdn")
        System.setProperty("myd.env.resourceUrl", "$base/web/")
        System.setProperty("myd.env.gmoUrl", "$base/survey/surveyList?")
        System.setProperty("myd.env.certImportPageUrl", "$base/cert/")
        System.setProperty("myd.env.certImportGuideUrl", "$base/cdn/documents/cert_guide.html")
        System.setProperty("myd.env.certRelayIP", "127.0.0.1")
        System.setProperty("myd.env.certRelayPort", certRelay.port.toString())
        for ((key, value) in mapOf(
            "jiraCredential" to jiraCredential,
            "fenmetecClientId" to financeClientId,
            "fenmetecClientSecret" to financeClientSecret,
            "fenmetecSecretKey" to financeSecretKey,
        )) System.setProperty("myd.env.$key", encrypt(value.toByteArray(), appSecretKey, appInitialVector.decode64()))
        return this
    }

    fun stop() {
        engine?.stop(100, 1000)
        engine = null
        certRelay.stop()
    }

    private fun boundPort(): Int = runBlocking { engine!!.resolvedConnectors().first().port }

    /** "/index.html,1234,<Base58 of its SHA-384>" for each file of the bundle, as the app writes its own list. */
    private fun checksums(root: File): String = root.walkTopDown()
        .filter { it.isFile && it.name != "checksum.sha384" }
        .sortedBy { it.path }
        .joinToString("") { file ->
            val bytes = file.readBytes()
            "/${file.relativeTo(root).invariantSeparatorsPath},${bytes.size},${Base58.encodeBase58(MessageDigest.getInstance("SHA-384").digest(bytes))}\n"
        }

    /** The MyData file as the app decrypts it: AES/CBC/PKCS5 under the Base64-decoded secret, the secret's first 16 characters as IV. */
    private fun encryptFinanceFile(text: String) = encrypt(text.toByteArray(), financeSecretKey, financeSecretKey.substring(0, 16).toByteArray())

    private fun encrypt(data: ByteArray, key: String, iv: ByteArray): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.decode64(), "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(cipher.doFinal(data))
    }

    private suspend fun PipelineContext<Unit, ApplicationCall>.file(path: String) {
        val file = File(filesDir, path).canonicalFile
        if (!file.path.startsWith(filesDir.canonicalPath) || !file.isFile) return call.respondText("", status = HttpStatusCode.NotFound)
        call.respondBytes(file.readBytes(), ContentType.defaultForFilePath(file.name))
    }

    private fun PipelineContext<Unit, ApplicationCall>.issueKey(): String? {
        val named = call.parameters["key"]!!
        return issues.values.firstOrNull { it.string("key") == named || it.string("id") == named }?.string("key")
    }

    private suspend fun PipelineContext<Unit, ApplicationCall>.withJira(block: suspend (JsonElement) -> Unit) {
        if (call.request.headers["Authorization"] != jiraCredential) return call.respondText("", status = HttpStatusCode.Unauthorized)
        val text = call.receiveText()
        block(if (text.isBlank()) JsonObject(emptyMap()) else openApi.json.parseToJsonElement(text))
    }

    private suspend fun PipelineContext<Unit, ApplicationCall>.jiraError(status: HttpStatusCode, message: String) =
        call.respondText(buildJsonObject { put("errorMessages", buildJsonArray { add(JsonPrimitive(message)) }) }.toString(), ContentType.Application.Json, status)

    /** A finance answer: its result code and message, and the data. */
    private suspend fun PipelineContext<Unit, ApplicationCall>.finance(code: String, message: String, data: JsonElement) =
        call.respondText(buildJsonObject {
            put("result", openApi.json.encodeToJsonElement(FenmetecResult.serializer(), FenmetecResult(code = code, message = message, txId = newKey(8), timestamp = ZonedDateTime.now().toString())))
            put("data", data)
        }.toString(), ContentType.Application.Json)

    private fun JsonElement.string(name: String) = (this as? JsonObject)?.get(name)?.jsonPrimitive?.content.orEmpty()

    private fun String.decode64(): ByteArray = Base64.getDecoder().decode(this)

    private fun newKey(bytes: Int): String = Base64.getEncoder().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

    companion object {
        /** CDN protobuf files, each made from its JSON file. */
        private val protobufFiles: Map<String, (String) -> ByteArray> = mapOf(
            "cdn/appversion/pub.pb" to { text -> WireJson.decode(ProtocolSchema::class, kotlinx.serialization.json.Json.parseToJsonElement(text)).encode() },
            "cdn/homebanner/pub.pb" to { text -> WireJson.decode(HomeBannerResponse::class, kotlinx.serialization.json.Json.parseToJsonElement(text)).encode() },
        )

        /** `mvn -q compile exec:java -Dexec.mainClass=standin.StandInServer`: serves until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.firstOrNull()?.toInt() ?: 8765).start()
            println("stand-in server: ${server.baseUrl} (certificate relay on port ${server.certRelay.port})")
            Thread.currentThread().join()
        }
    }
}
