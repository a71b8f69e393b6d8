package app.server2

import android.app.Application
import app.common.util.Base58
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.reward2.ProposalFilter
import app.reward2.ProposalRepositoryImpl
import credential.UserCredential
import credentials.CredentialStore
import hash.FarmHashSettings
import io.realm.kotlin.ext.realmListOf
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import net.ellazo.OpenApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import proposal.api.ProposalApiImpl
import proposal.store.ProposalDao
import proposal2.ProposalDependencies
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

// The local server serves the downloaded bundle on 127.0.0.1 and answers /v1/proposal/list from
// the proposal store, only for the stored token, did and verification code.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpServerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun call(url: String, body: String? = null, token: String = ""): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("X-Auth-Token", token)
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to stream.use { it.readBytes().decodeToString() }
    }

    @Test
    fun servesBundleAndAnswersProposalListOnlyToTheStoredToken() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        startKeyStore(context)
        val web = tmp.newFolder("web")
        File(web, "index.html").writeText("<html>front</html>")
        val preferences = DelegatingPreferenceStore(EncryptedPreferences(context))
        val credentials = CredentialStore(preferences)
        // AccessTokenRepository stores the server's token itself.
        credentials.saveCredential(UserCredential(did = "did:x", besuAddress = "0xabc", accessToken = "tok"))
        val dao = ProposalDao()
        dao.upsertAll(ProposalFilter.All, realmListOf(ProposalEntity().apply { proposalId = "p1" }, ProposalEntity().apply { proposalId = "p2" }))
        val proposals = ProposalRepositoryImpl(ProposalApiImpl(OpenApiClient(EnvironmentVarProvider(credentials))), dao, preferences)

        val server = HttpServer(web.path)
        server.repository = ProposalDependencies(credentials, proposals)
        server.startServer()
        val base = "http://127.0.0.1:${server.awaitPort()}"
        try {
            assertEquals(200 to "<html>front</html>", call("$base/index.html"))
            // A page path of the web front that is no file gets the index page, which routes it.
            assertEquals(200 to "<html>front</html>", call("$base/pointmall"))

            val code = Base58.toHexString(FarmHashSettings.Defaults.hasher.hash("myD/3.0(Android)0xabctok".toByteArray()))
            val (status, answer) = call("$base/v1/proposal/list", """{"did":"did:x","verificationCode":"$code"}""", "tok")
            assertEquals(200, status)
            assertTrue(answer, answer.contains("\"resultCode\":0") && answer.contains("p1") && answer.contains("p2"))

            val refused = call("$base/v1/proposal/list", """{"did":"did:x","verificationCode":"$code"}""", "other")
            assertEquals(401 to """{"resultCode":10,"message":"ERROR_INVALID_X_AUTH_TOKEN","data":null}""", refused)
            assertEquals(401, call("$base/v1/proposal/list", """{"did":"did:x","verificationCode":"0000"}""", "tok").first)
        } finally {
            server.engine?.stop(100, 1000)
        }
    }
}
