package servicecenter

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.usecase.ServiceCenterHolder
import credential.ApplicationInfo
import credential.UserCredential
import credentials.CredentialStore
import jira.request.ServiceCenterApi
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.servicecenter.ServiceCenterRepository
import servicecenter.result.BooleanResult
import servicecenter.result.ItemListResult
import servicecenter.result.ItemResult
import servicecenter.result.SearchResult
import servicecenter.result.ServiceCenterService
import servicecenter3.ServiceCenterDao
import standin.StandInServer
import java.io.File

// J25: a question is created on the stand-in Jira with its type, the device's did and the app's
// log and picture attached, then listed with its type, then deleted.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceCenterTest {
    private fun <T> LiveData<T>.await(): T {
        val until = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return value!!
    }

    @Test
    fun aQuestionIsCreatedWithItsLogListedAndDeleted() {
        val server = StandInServer(port = 0).start()
        try {
            val context = RuntimeEnvironment.getApplication()
            startKeyStore(context)
            val store = CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))
            // The attestation result gives the app the key that opens the server's credentials.
            runBlocking { store.saveCredential(UserCredential(did = "did:1", applicationInfo = ApplicationInfo(secretKey = server.appSecretKey, initialVector = server.appInitialVector))) }
            val holder = ServiceCenterHolder(ServiceCenterService(
                ServiceCenterRepository(ServiceCenterApi(EnvironmentVarProvider(store)), ServiceCenterDao()), store))

            val create = QuestionCreateViewModel(holder)
            create.title.value = "적립 문의"
            create.contents.value = "포인트가 들어오지 않았어요"
            create.selectedCategory.value = QuestionType.QUESTION_TYPE_POINT
            create.createQuestion()
            val key = (create.createResult.await() as ItemResult.Success).data.key
            val fields = server.issues.getValue(key)["fields"].toString()
            assertTrue(fields, listOf("적립 문의", "포인트가 들어오지 않았어요", "\"적립\"", "did:1").all { it in fields })

            File(context.filesDir, "logger").apply { mkdirs() }.resolve("app.log").writeText("log line")
            runBlocking { create.attachLogFiles(key, context.filesDir.path) }
            assertTrue(create.attachLogResult.value is ItemListResult.Success)
            assertEquals("logger.zip", server.attachments.getValue(key).single().first)

            val list = ServiceCenterViewModel(holder)
            runBlocking { FetchQuestionsCoroutine(list).execute() }
            val issue = (list.fetchResult.value as SearchResult.Success).data.single()
            assertEquals(key to 4, issue.key to issue.typeCode())

            runBlocking { DeleteQuestionCoroutine(list, issue.id).execute() }
            assertEquals(BooleanResult.Success(true), list.deleteResult.value)
            runBlocking { FetchQuestionsCoroutine(list).execute() }
            assertEquals(emptyList<Any>(), list.fetchResult.value?.data)
        } finally {
            server.stop()
        }
    }
}
