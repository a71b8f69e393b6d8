package io.teltadex.myd.ui.connection

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CategoryResources
import app.picker.ConfirmCancelDialog
import app.api.MedicalCheckupRequest
import app.ui.click.ConnectionViewModel
import app.usecase.connectionServices
import io.teltadex.myd.AppStart
import io.teltadex.myd.AppStart.eventually
import io.teltadex.myd.MyDApplication
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

// The connection list shows each source in its section, a source the store holds as connected.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectionListTest {
    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    private val context get() = RuntimeEnvironment.getApplication()

    /** A medical checkup connected: what its scraping job saves. */
    private fun connectCheckup() = connectionServices(context).also { usecase -> runBlocking {
        usecase.medicalDataService.saveMedicalData(MedicalCheckupRequest("/npki/a", "password", "9001011234567"),
            """{"result":{"lists":[{"resCheckupTarget":"A","resResultList":[{"resCheckupDate":"20230115","resOrganizationName":"O","resCheckupType":"T"}],"resPreviewList":[]}]}}""")
    } }

    @Test
    fun listShowsEachSourceAndWhatIsConnected() {
        val usecase = connectCheckup()
        val viewModel = ConnectionViewModel(usecase, CategoryResources(context))
        val items = viewModel.getFinanceItems() + viewModel.keywordItems + viewModel.getMedicalItems()

        val list = RecyclerView(ContextThemeWrapper(context, R.style.AppTheme))
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = ConnectionAdapter(context, { _, _ -> }, { _, _ -> }).apply { submitList(items) }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)

        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val names = rows.mapNotNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() }
        assertEquals(listOf("은행", "카드", "증권", "보험", "구글 검색", "유튜브", "건강검진", "진료내역"), names)
        val titles = rows.mapNotNull { row -> row.findViewById<TextView>(R.id.textView_title)?.let { it.text.toString() to row.findViewById<TextView>(R.id.textview_number).text.toString() } }
        assertEquals(listOf("금융", "키워드", "건강"), titles.map { it.first })
        assertEquals("1개 연결", titles.last().second)
        val checkup = rows.first { it.findViewById<TextView>(R.id.tv_name)?.text == "건강검진" }
        assertEquals(View.VISIBLE, checkup.findViewById<View>(R.id.btn_connect_done).visibility)
        assertEquals(View.GONE, checkup.findViewById<View>(R.id.btn_connect).visibility)
    }

    // The started app: the checkup's "disconnect" asks first, and only the confirm clears it.
    @Test
    @Config(application = MyDApplication::class)
    fun disconnectAsksFirstAndItsConfirmDisconnects() {
        val server = StandInServer(port = 0).start()
        try {
            val usecase = connectCheckup()
            AppStart.register(21)
            val activity = AppStart.launch() as MainActivity
            activity.navigateTo("1")
            val nav = activity.findNavController(R.id.main_navHost)
            fun click(view: () -> View?) = eventually(true) { view() != null }.also { view()!!.performClick() }
            click { activity.findViewById(R.id.medical_tab) }
            click { activity.findViewById<RecyclerView>(R.id.rv_connection).children.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == "건강검진" }
                ?.findViewById(R.id.btn_connect_done) }
            eventually(R.id.connectionInformationFragment) { nav.currentDestination?.id }
            click { activity.findViewById(R.id.btn_disconnect) }
            val info = activity.supportFragmentManager.findFragmentById(R.id.main_navHost)!!.childFragmentManager.primaryNavigationFragment!!
            eventually(true) { info.childFragmentManager.fragments.singleOrNull() is ConfirmCancelDialog }
            assertTrue(usecase.medicalDataService.checkupRepository.loadSummary().isConnected)
            (info.childFragmentManager.fragments.single() as ConfirmCancelDialog).dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
            eventually(R.id.connectionFragment) { nav.currentDestination?.id }
            assertFalse(usecase.medicalDataService.checkupRepository.loadSummary().isConnected)
        } finally {
            server.stop()
        }
    }
}
