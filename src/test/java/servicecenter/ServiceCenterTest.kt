package servicecenter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.jsbridge.WebViewBridge
import app.usecase.ServiceCenterHolder
import credential.ApplicationInfo
import credential.UserCredential
import credentials.CredentialStore
import io.teltadex.myd.AppStart
import io.teltadex.myd.MyDApplication
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.front.my.MyFragment
import io.teltadex.myd.ui.servicecenter.QuestionCreateFragment
import io.teltadex.myd.ui.servicecenter.ServiceCenterFragment
import java.util.zip.ZipInputStream
import jira.request.ServiceCenterApi
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import repository.servicecenter.ServiceCenterRepository
import servicecenter.result.BooleanResult
import servicecenter.result.ItemListResult
import servicecenter.result.ItemResult
import servicecenter.result.SearchResult
import servicecenter.result.ServiceCenterService
import servicecenter3.ServiceCenterDao
import standin.StandInServer
import java.io.File

// A question is created on the stand-in Jira with its type, the device's did and the app's
// log and picture attached, then listed with its type, then deleted.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceCenterTest {
    private fun <T> LiveData<T>.await(): T {
        val until = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return value!!
    }

    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    // The same from the started app's My page: "write a question" opens the create screen, the
    // question is sent with a picture and listed, then deleted from the list.
    @Test
    @Config(application = MyDApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picture as a phone does
    fun aQuestionWithAPictureIsWrittenListedAndDeletedOnTheScreens() {
        val server = StandInServer(port = 0).start()
        try {
            AppStart.register(25)
            AppStart.installProviders()
            // The attestation result's key, which opens the server's Jira credential.
            val store = CredentialStore(RuntimeEnvironment.getApplication(), DelegatingPreferenceStore(EncryptedPreferences(RuntimeEnvironment.getApplication())))
            runBlocking { store.saveCredential(store.loadCredential().run { copy(applicationInfo = applicationInfo.copy(secretKey = server.appSecretKey, initialVector = server.appInitialVector)) }) }
            val activity = AppStart.launch() as MainActivity
            fun shown() = activity.supportFragmentManager.findFragmentById(R.id.main_navHost)!!.childFragmentManager.primaryNavigationFragment!!
            AppStart.eventually(R.id.transactionFragment) { activity.findNavController(R.id.main_navHost).currentDestination?.id }
            activity.navigateTo("4")
            AppStart.eventually(MyFragment::class.java) { shown().javaClass }
            (shadowOf(shown().requireView().findViewById<WebView>(R.id.web_view_localhost)).getJavascriptInterface("odmpass_app") as WebViewBridge).post("""{"function":"odm_my_inquiryForm","sequence_id":"1","parameter":null}""")
            AppStart.eventually(ServiceCenterFragment::class.java) { shown().javaClass }
            activity.findViewById<View>(R.id.btn_create_question).performClick()
            AppStart.eventually(QuestionCreateFragment::class.java) { shown().javaClass }

            activity.findViewById<EditText>(R.id.edt_title).setText("적립 문의")
            activity.findViewById<EditText>(R.id.edt_description).setText("포인트가 들어오지 않았어요")
            (shown() as QuestionCreateFragment).viewModel.selectedCategory.value = QuestionType.QUESTION_TYPE_POINT
            val picture = File(activity.cacheDir, "picture.png")
            picture.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            activity.findViewById<View>(R.id.iv_add_image).performClick()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            AppStart.eventually(true) { activity.findViewById<View>(R.id.btn_send).isEnabled }
            activity.findViewById<View>(R.id.btn_send).performClick()

            AppStart.eventually(ServiceCenterFragment::class.java) { shown().javaClass }
            val key = server.issues.keys.single()
            val zip = ZipInputStream(server.attachments.getValue(key).single().second.inputStream())
            assertTrue(generateSequence { zip.nextEntry?.name }.any { it.endsWith(".jpg") })
            val list = activity.findViewById<RecyclerView>(R.id.rv_questions)
            AppStart.eventually(1) { list.adapter?.itemCount }
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete).performClick()
            val confirm = { (shown().childFragmentManager.findFragmentByTag("ConfirmCancelDialog") as DialogFragment?)?.dialog?.findViewById<View>(R.id.tv_confirm) }
            AppStart.eventually(true) { confirm() != null }
            confirm()!!.performClick()
            AppStart.eventually(0) { list.adapter?.itemCount }
        } finally {
            server.stop()
        }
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
