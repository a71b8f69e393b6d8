package updatenotification

import android.app.Application
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.protocol.schema.ProtocolSchema
import app.version.AppVersionConfigService
import credentials.CredentialStore
import kotlinx.coroutines.runBlocking
import net.ellazo.OpenApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

// The update check: the CDN's app version decides; a newer build asks for the update (forced when flagged), the same build does not.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateNotificationConfigRepositoryTest {
    @get:Rule
    val cdn = TemporaryFolder()

    @Test
    fun aNewerBuildOnTheCdnAsksForTheForcedUpdate() {
        val server = StandInServer(port = 0, filesDir = cdn.root).start()
        try {
            val context = RuntimeEnvironment.getApplication()
            val env = EnvironmentVarProvider(CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context))))
            val repository = UpdateNotificationConfigRepository(AppVersionConfigService(env, OpenApiClient(env)))
            assertNull(runBlocking { repository.checkUpdate("240325001") })

            cdn.root.resolve("cdn/appversion").mkdirs()
            cdn.root.resolve("cdn/appversion/pub.pb")
                .writeBytes(ProtocolSchema.ADAPTER.encode(ProtocolSchema(androidVersion = "240401001", forceUpdate = true, androidStoreUrl = "market://details?id=io.teltadex.myd")))
            val update = runBlocking { repository.checkUpdate("240325001") }!!
            assertEquals(listOf(true, true), listOf(update.shouldShowUpdateNotification, update.forceUpdate))
            assertEquals(false, runBlocking { repository.checkUpdate("240401001") }!!.shouldShowUpdateNotification)
            // A build number with fewer digits is an older build.
            assertEquals(true, runBlocking { repository.checkUpdate("99") }!!.shouldShowUpdateNotification)
        } finally {
            server.stop()
        }
    }
}
