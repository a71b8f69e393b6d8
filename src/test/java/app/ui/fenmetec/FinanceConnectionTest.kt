package app.ui.fenmetec

import android.app.Application
import api.finance.FinanceApiData
import app.common.util.defaultJson
import app.usecase.FinanceUsecase
import app.usecase.financeServices
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import credential.ApplicationInfo
import credential.UserCredential
import credentials.CredentialStore
import io.realm.kotlin.UpdatePolicy
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import io.teltadex.odmpass.mydata.model.entity.user.UserVerified
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import userinfo.UserInfoRepository

// The verified user gets a finance token; the MyData file is downloaded, decrypted and stored.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinanceConnectionTest {
    @Test
    fun verifiedUserGetsATokenAndTheMyDataFileIsStored() = runBlocking {
        val server = StandInServer(port = 0).start()
        try {
            val context = RuntimeEnvironment.getApplication()
            // The credential an attestation result gives the app decrypts the finance settings.
            CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context))).saveCredential(
                UserCredential(did = "did:myd:1", applicationInfo = ApplicationInfo(secretKey = server.appSecretKey, initialVector = server.appInitialVector)))
            val finance = financeServices(context)
            // The app's store as its first use leaves it, then the verified user.
            UserInfoRepository().apply { writeData() }.realm.write {
                copyToRealm(UserInfo().apply {
                    verified = UserVerified().apply { connectingInformation = "ci"; name = "홍길동"; phoneNumber = "01012345678"; gender = 1 }
                    profile = UserProfile().apply { email = "user@example.com" }
                }, UpdatePolicy.ALL)
            }
            val viewModel = FinanceViewModel(FinanceUsecase(finance))
            viewModel.getToken()
            assertEquals(2, viewModel.tokenStatus.value)
            assertEquals(true, viewModel.financeUsecase.deleteAccount(viewModel.stateFlow.value!!).getOrNull())
            assertEquals(listOf("C001"), finance.financeRepository.cardDao.getAll().map { it.companyCode })
        } finally {
            server.stop()
        }
    }

    @Test
    fun decodedMyDataFileIsStored() = runBlocking {
        val finance = financeServices(RuntimeEnvironment.getApplication())
        val file = """{"bank":{"accountList":[{"orgCode":"B1","orgName":"은행","accountNum":"1","isMinus":1,
            "accountDepositBasicList":[{"currencyCode":"KRW"},{"currencyCode":"USD"}],
            "accountDepositDetailList":[{"currencyCode":"KRW","balanceAmt":"1820000"},{"currencyCode":"USD","balanceAmt":"500"}],
            "accountDepositTransList":[{"transDtime":"20240101120000","transNo":"7","transAmt":"1000"}]}]},
            "insurance":{"insuList":[{"orgCode":"I1","orgName":"보험","insuNum":"P1","payAmt":"3000"}]},"searchDate":"20240102","searchTime":"090000"}"""
        finance.financeRepository.update(defaultJson().decodeFromString(FinanceApiData.serializer(), file))
        assertEquals(2, finance.countDataTypes())
        val account = finance.financeRepository.bankDao.getAll().single().accounts.single()
        assertEquals(Triple("B1_1", true, 1), Triple(account.id, account.isMinus, account.transactions.size))
        // A KRW and a USD entry of one account are stored apart, each with its own balance.
        assertEquals(listOf("B1_1_KRW", "B1_1_USD"), account.basics.map { it.id })
        assertEquals(listOf("B1_1_KRW" to 1820000.0, "B1_1_USD" to 500.0), account.details.map { it.id to it.balance })
    }

    @Test
    fun billsAndPaymentsOfACompanyWithNoCardAreStoredWithTheirAmounts() = runBlocking {
        val finance = financeServices(RuntimeEnvironment.getApplication())
        val file = """{"card":{"cardList":[{"orgCode":"C1","orgName":"카드","cardId":"1"}],
            "billList":[{"orgCode":"C2","orgName":"카드2","chargeAmt":"15000","chargeMonth":"202401"}],
            "paymentList":[{"orgCode":"C2","orgName":"카드2","payList":[{"payAmt":"2000"}]}]}}"""
        finance.financeRepository.update(defaultJson().decodeFromString(FinanceApiData.serializer(), file))
        val card = finance.financeRepository.cardDao.getAll().single { it.companyCode == "C2" }
        assertEquals(listOf(15000.0, 2000.0), listOf(card.bills.single().chargeAmount, card.payments.single().payAmount))
    }
}
