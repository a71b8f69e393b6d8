package io.teltadex.myd.ui.transaction

import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.datasource.medical.MedicalRecordDao
import app.protocol.schema.Company
import app.protocol.schema.Content
import app.protocol.schema.ContentDescription
import app.protocol.schema.ContentPurchase
import app.protocol.schema.ProposalStatic
import app.protocol.schema.RewardPolicy
import io.realm.kotlin.types.RealmInstant
import io.teltadex.myd.AppStart
import io.teltadex.myd.AppStart.eventually
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.transaction.detail.TransactionDetailFragment2
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import transaction.dialog.SalePossibilityDialog

// On the screens of the started app with a stored credential: the home tab lists the
// stand-in server's proposals (by category, with the chips), a detail sells the user's medical
// records (targeting, ticket issue, upload) in the background, the complete screen says so and the
// receipts list the sale as done.
@RunWith(RobolectricTestRunner::class)
class MarketScreensTest {
    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    private val server = StandInServer(port = 0).start()

    @After
    fun stop() = server.stop()

    private val query = """[{"schema":"MedicalRecord","query":"*"}]"""
    private val medical = ProposalStatic(
        proposalId = "P-0901", purpose = 100, notBefore = "2024-01-01T00:00:00Z", notAfter = "2099-01-01T00:00:00Z", ticketValidUntil = "2099-01-01T00:00:00Z",
        condition = """[{"category":110102,"predicate":$query}]""", rewardPolicy = RewardPolicy(amount = 300),
        content = Content(contentDescription = ContentDescription(title = "진료 기록 제공", company = Company(name = "마이디")),
            contentPurchase = ContentPurchase(category = listOf(110102), selectQuery = query, selectRange = "1", uploadUrl = server.baseUrl.removeSuffix("/"))),
    )


    /** The started app on the home tab, with the stand-in server proposing [proposals] and a medical record stored. */
    private fun start(vararg proposals: ProposalStatic): MainActivity {
        proposals.forEach { server.openApi.addProposal(it) }
        runBlocking {
            MedicalRecordDao().upsert(listOf(MedicalRecord().apply { id = "r1"; hospital = "서울병원"; treatmentStartDate = RealmInstant.from(1_700_000_000, 0) }))
        }
        AppStart.register(11)
        val activity = AppStart.launch() as MainActivity
        activity.navigateTo("0")
        return activity
    }

    @Test
    fun aProposalIsSoldFromHomeToReceipts() {
        val activity = start(medical)
        val nav = activity.findNavController(R.id.main_navHost)
        fun view(id: Int): View? = activity.findViewById(id)
        fun text(id: Int) = (view(id) as TextView?)?.text?.toString()

        eventually(1) { (view(R.id.rv_transaction) as RecyclerView?)?.childCount }
        eventually("진료 기록 제공") { text(R.id.tv_transaction_title) }
        (view(R.id.rv_transaction) as RecyclerView).getChildAt(0).performClick()
        eventually(true) { view(R.id.btn_process_transaction)?.isEnabled }
        view(R.id.btn_process_transaction)!!.performClick()
        eventually(R.id.transactionProcessFragment) { nav.currentDestination?.id }
        eventually(true) { view(R.id.cb_anonymous)?.performClick() }
        view(R.id.btn_final_agree)!!.performClick()

        eventually(R.id.transactionCompleteFragment) { nav.currentDestination?.id }
        assertEquals(0, nav.currentBackStackEntry?.arguments?.getInt("TRANSACTION_RESULT_CODE"))
        assertTrue(server.openApi.uploads.containsKey("did:myd:11/P-0901"))
        view(R.id.btn_transaction_history)!!.performClick()
        eventually("[완료] 진료 기록 제공") { text(R.id.tv_receipt_title) }

        // Each choice on the filter sheet applies: "ended" hides the sale, then "done" shows it again.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navHost)!!.childFragmentManager
        val receipts = host.fragments.first().requireView()
        fun filter(choice: Int, label: String) {
            receipts.findViewById<View>(R.id.ll_receipt_filter).performClick()
            eventually(R.id.dataMarketReceiptFilterDialog) { nav.currentDestination?.id }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val sheet = host.fragments.filterIsInstance<DialogFragment>().last().dialog!!
            sheet.findViewById<RadioGroup>(R.id.rg_filter).check(choice)
            sheet.findViewById<View>(R.id.btn_check).performClick()
            eventually(R.id.transactionReceiptFragment) { nav.currentDestination?.id }
            eventually(label) { receipts.findViewById<TextView>(R.id.tv_receipt_filter).text.toString() }
        }
        filter(3, "종료")
        eventually(View.GONE) { receipts.findViewById<View>(R.id.rv_receipt).visibility }
        filter(1, "완료")
        eventually("[완료] 진료 기록 제공") { text(R.id.tv_receipt_title) }
    }

    @Test
    fun theCategoryChipsFilterTheList() {
        val activity = start(medical, ProposalStatic(proposalId = "P-0902", purpose = 100, notBefore = "2024-01-01T00:00:00Z", notAfter = "2099-01-01T00:00:00Z",
            rewardPolicy = RewardPolicy(amount = 100), content = Content(contentDescription = ContentDescription(title = "예적금 데이터 제공", company = Company(name = "마이디")),
                contentPurchase = ContentPurchase(category = listOf(100100)))))
        // The medical chip keeps the medical proposal only; "all" brings the other back; the finance chip keeps
        // the finance one only.
        fun count() = activity.findViewById<RecyclerView>(R.id.rv_transaction)?.childCount
        eventually(2) { count() }
        activity.findViewById<View>(R.id.chip_filter_medical).performClick()
        eventually(1) { count() }
        activity.findViewById<View>(R.id.chip_filter_all).performClick()
        eventually(2) { count() }
        activity.findViewById<View>(R.id.chip_filter_finance).performClick()
        eventually(1) { count() }
    }

    @Test
    fun theProcessButtonOfAProposalLackingDataOpensTheSalePossibility() {
        // Its targeting ("*") is met but the user holds no bank account to sell: the button is greyed.
        val bank = """[{"schema":"BankAccount","query":"*"}]"""
        val activity = start(ProposalStatic(proposalId = "P-0903", purpose = 100, notBefore = "2024-01-01T00:00:00Z", notAfter = "2099-01-01T00:00:00Z",
            condition = """[{"category":100100,"predicate":$bank}]""", rewardPolicy = RewardPolicy(amount = 100), content = Content(
                contentDescription = ContentDescription(title = "예적금 데이터 제공", company = Company(name = "마이디")), contentPurchase = ContentPurchase(category = listOf(100100), selectQuery = bank))))
        eventually(true) { activity.findViewById<RecyclerView>(R.id.rv_transaction)?.getChildAt(0)?.performClick() }
        eventually(true) { activity.findViewById<View>(R.id.btn_process_transaction)?.isEnabled }
        activity.findViewById<View>(R.id.btn_process_transaction).performClick()
        val detail = activity.supportFragmentManager.findFragmentById(R.id.main_navHost)!!.childFragmentManager.fragments.first()
        eventually(true) { detail.childFragmentManager.fragments.any { it is SalePossibilityDialog && it.view != null } }
    }

    @Test
    fun comingBackToADetailKeepsOneFragmentPerTab() {
        val activity = start(medical)
        val nav = activity.findNavController(R.id.main_navHost)
        eventually(true) { activity.findViewById<RecyclerView>(R.id.rv_transaction)?.getChildAt(0)?.performClick() }
        eventually(true) { activity.findViewById<View>(R.id.btn_process_transaction)?.isEnabled }
        activity.findViewById<View>(R.id.btn_process_transaction).performClick()
        eventually(R.id.transactionProcessFragment) { nav.currentDestination?.id }
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.run(2000)
        val detail = activity.supportFragmentManager.findFragmentById(R.id.main_navHost)!!.childFragmentManager.fragments.first()
        assertEquals(1, detail.childFragmentManager.fragments.count { it is TransactionDetailFragment2 })
    }

    @Test
    fun theDqTileOpensThePoll() {
        val activity = start()
        eventually(true) { activity.findViewById<View>(R.id.cl_dq) != null }
        activity.findViewById<View>(R.id.cl_dq).performClick()
        eventually(R.id.pollFragment) { activity.findNavController(R.id.main_navHost).currentDestination?.id }
    }
}
