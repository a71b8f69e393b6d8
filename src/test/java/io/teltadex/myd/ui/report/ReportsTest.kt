package io.teltadex.myd.ui.report

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.analytics.CategoryResources
import app.bank.dao.BankDao
import app.bank.dao.CardDao
import app.bank.dao.InsuranceDao
import app.bank.dao.StockDao
import app.common.util.DateDuration
import app.common.util.format
import app.databinding.VisitBaseBinding
import app.datasource.medical.MedicalCheckupDao
import app.datasource.medical.MedicalRecordDao
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.datetime.toRealmInstant
import app.envconfig.EnvironmentVarProvider
import app.filter.ShoppingSelectDateDialog
import app.health2.CheckupMetaRepository
import app.health2.RecordMetaRepository
import app.mapper2.KeywordEngineMapper
import app.medical.vo.MedicalRecordVo
import app.medical.vo.MedicineVo
import app.mapper2.ShoppingListMapper
import app.migration.shopping.KeywordEngineDao
import app.migration.shopping.ShoppingDao
import app.shopping.sync.KeywordRankingService
import app.shopping.sync.LargeCount
import app.shopping.sync.ShoppingDataService
import app.shopping.sync.SmallCount
import app.ui.medical.MedicalCheckupListViewModel
import app.usecase.DataServices
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import credentials.CredentialStore
import finance.repository.FinanceRepository
import finance2.FinanceApi
import io.realm.kotlin.ext.realmListOf
import io.teltadex.myd.AppStart
import io.teltadex.myd.AppStart.eventually
import io.teltadex.myd.MyDApplication
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.report.keyword.KeywordFragment
import io.teltadex.myd.ui.report.keyword.KeywordViewModel
import io.teltadex.myd.ui.report.medical.MedicalCheckupFragment
import io.teltadex.myd.ui.report.medical.MedicalRecordFragment
import io.teltadex.myd.ui.report.medical.MedicalReportViewModel
import io.teltadex.myd.ui.report.shopping.ShoppingFragment
import io.teltadex.myd.ui.report.shopping.ShoppingReportViewModel
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupPreview
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProduct
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import medicaldata.MedicalDataService
import medicalrecord.MedicalRecordDetailDialog
import mydata.realm.RealmWriter
import mydata.service.finance.FinanceDataService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import userinfo.UserInfoRepository
import kotlin.time.Duration.Companion.days

// Rows written through the MyData DAOs show in each report, and each report's range or year
// choice changes what it shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val now = Clock.System.now()
    private fun daysAgo(days: Int): Instant = now - days.days

    private fun services(): DataServices {
        val preferences = DelegatingPreferenceStore(EncryptedPreferences(context))
        val credentials = CredentialStore(context, preferences)
        val env = EnvironmentVarProvider(credentials)
        return DataServices(
            MedicalDataService(CheckupMetaRepository(MedicalCheckupDao()), RecordMetaRepository(MedicalRecordDao())),
            ShoppingDataService(ShoppingListMapper(ShoppingDao())),
            FinanceDataService(preferences, FinanceApi(env), credentials, UserInfoRepository(),
                FinanceRepository(BankDao(), CardDao(), StockDao(), InsuranceDao()), env),
            KeywordRankingService(KeywordEngineMapper(KeywordEngineDao())),
        )
    }

    @Before
    fun store() = runBlocking {
        startKeyStore(context)
        // The MyData root every DAO's first write makes, made here before any report data.
        RealmWriter().writeData()
    }

    private fun storeCheckups() = runBlocking {
        fun preview(year: Int, height: Double) = MedicalCheckupPreview().apply {
            id = "$year"; checkupDate = Instant.parse("$year-05-01T00:00:00Z").toRealmInstant(); this.height = height
        }
        MedicalCheckupDao().deleteAndUpdate(listOf(MedicalCheckup().apply { id = "c1"; previews = realmListOf(preview(2021, 170.0), preview(2023, 171.0)) }))
    }

    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        // Other tests leave a Koin graph or a WorkManager behind; the started app starts its own.
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    // The started app's report tab: the checkup report opens on the newest year; the shopping report shows the range chosen
    // on its date sheet, from the from date to the to date, and the sheet opens on that period the next time.
    @Test
    @Config(application = MyDApplication::class)
    fun theStartedAppShowsTheNewestCheckupAndTheChosenShoppingRange() {
        storeCheckups()
        val server = StandInServer(port = 0).start()
        AppStart.register(18)
        val activity = AppStart.launch() as MainActivity
        val nav = activity.findNavController(R.id.main_navHost)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navHost)!!.childFragmentManager
        fun shown() = host.fragments.first()
        activity.navigateTo("2")
        eventually(R.id.reportFragment) { nav.currentDestination?.id }
        nav.navigate(R.id.medicalCheckupFragment)
        eventually("2023년") { (shown() as? MedicalCheckupFragment)?.binding?.yearText?.text?.toString() }
        nav.navigate(R.id.shoppingFragment)
        eventually(true) { activity.findViewById<View>(R.id.tv_detail_condition)?.performClick() }
        val sheet = { (host.fragments.last() as? ShoppingSelectDateDialog)?.dialog }
        eventually(true) { sheet()?.findViewById<MaterialButton>(R.id.btn_one_week)?.apply { performClick() }?.isChecked }
        sheet()!!.findViewById<View>(R.id.btn_search).performClick()
        val report = (shown() as ShoppingFragment).viewModel
        val format = activity.getString(R.string.date_format)
        eventually("${report.fromDateLive.value!!.format(format)} ~ ${report.toDateLive.value!!.format(format)}") { activity.findViewById<TextView>(R.id.textView2).text.toString() }
        assertNotEquals(report.fromDateLive.value!!.format(format), report.toDateLive.value!!.format(format))
        eventually(R.id.shoppingFragment) { nav.currentDestination?.id }
        activity.findViewById<View>(R.id.tv_detail_condition).performClick()
        eventually(R.id.btn_one_week) { sheet()?.findViewById<MaterialButtonToggleGroup>(R.id.tg_duration)?.checkedButtonId }
        server.stop()
    }

    @Test
    fun keywordReportListsStoredKeywordsOfTheRange() = runBlocking {
        fun keyword(name: String, day: Instant) = Keyword().apply {
            id = name; this.name = name; subType = 1; searchDate = day.toRealmInstant(); timestamp = day.toRealmInstant()
        }
        KeywordEngineDao().updateKeywordEngine(KeywordEngine().apply {
            keywordEngineCode = "0"
            keywords = realmListOf(keyword("old", daysAgo(40)), keyword("new", daysAgo(3)))
        })
        val viewModel = KeywordViewModel(services())
        fun shown() = viewModel.items.value!!.filterIsInstance<KeywordFragment.DataItem.Data>().map { it.keyword.value }

        viewModel.loadReport(daysAgo(60), now, SmallCount.DEFAULT, LargeCount.DEFAULT).join()
        assertEquals(listOf("new", "old"), shown())
        viewModel.loadReport(daysAgo(10), now, SmallCount.DEFAULT, LargeCount.DEFAULT).join()
        assertEquals(listOf("new"), shown())
    }

    @Test
    fun shoppingReportListsStoredOrdersOfTheRange() = runBlocking {
        fun order(code: String, day: Instant) = ShoppingOrder().apply {
            id = code; orderNumber = code; orderDate = day.toRealmInstant(); paymentAmount = 1000
            products = realmListOf(ShoppingProduct().apply { id = "$code-1"; productCode = code; name = code })
        }
        ShoppingDao().upsert("0003", "쇼핑몰", listOf(order("old", daysAgo(40)), order("new", daysAgo(3))))
        val viewModel = ShoppingReportViewModel(services(), CategoryResources(context))
        fun shown() = viewModel.itemsLive.value!!.filterIsInstance<ShoppingFragment.DataItem.Data>().map { it.order.name }

        viewModel.searchOrders(listOf("0003"), daysAgo(60), now)
        assertEquals(listOf("new", "old"), shown())
        viewModel.searchOrders(listOf("0003"), daysAgo(10), now)
        assertEquals(listOf("new"), shown())
        // A second order earlier the same day shares the day's one header, which sums both.
        ShoppingDao().upsert("0003", "쇼핑몰", listOf(order("same", Instant.fromEpochSeconds(daysAgo(3).epochSeconds))))
        viewModel.searchOrders(listOf("0003"), daysAgo(10), now)
        assertEquals(listOf(2000), viewModel.itemsLive.value!!.filterIsInstance<ShoppingFragment.DataItem.Header>().map { it.price })
    }

    @Test
    fun medicalReportsListStoredRecordsOfThePeriodAndCheckupsByYear() = runBlocking {
        fun record(hospital: String, day: Instant) = MedicalRecord().apply {
            id = hospital; this.hospital = hospital; treatmentStartDate = day.toRealmInstant()
        }
        MedicalRecordDao().upsert(listOf(record("old", daysAgo(60)), record("new", daysAgo(3))))
        val records = MedicalReportViewModel(services())
        fun shown() = records.recordItems.value!!.filterIsInstance<MedicalRecordFragment.DataItem.RecordItem>().map { it.recordVo.hospital }

        records.initData()
        ShadowLooper.idleMainLooper()
        assertEquals(setOf("new", "old"), shown().toSet())
        records.setDateDuration(DateDuration.FOR_ONE_MONTH)
        records.initData()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("new"), shown())

        storeCheckups()
        val checkups = MedicalCheckupListViewModel(services()).checkupsByYear
        assertEquals(setOf("2021", "2023"), checkups.keys)
        assertEquals(171.0, checkups["2023"]!!.height, 0.0)
    }

    // A medical record's detail sheet shows the same record again when the screen is recreated, as on a rotation.
    @Test
    fun theMedicalRecordDetailShowsItsRecordAgainWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val record = MedicalRecordVo(hospital = "hospital", treatmentStartDate = daysAgo(3), medicines = listOf(MedicineVo(medicineName = "medicine")))
        MedicalRecordDetailDialog(record).show(screen.get().supportFragmentManager, "record")
        ShadowLooper.idleMainLooper()
        screen.recreate()
        ShadowLooper.idleMainLooper()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("record")!!
        val binding = DataBindingUtil.getBinding<VisitBaseBinding>(sheet.requireView())!!
        assertEquals("hospital", binding.dateText.text.toString())
        assertEquals(daysAgo(3).format(context.getString(R.string.date_format_medical_record)), binding.titleText.text.toString())
        assertEquals(1, binding.medicationsLayout.childCount)
    }
}
