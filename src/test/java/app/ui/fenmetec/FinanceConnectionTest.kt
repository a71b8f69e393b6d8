package app.ui.fenmetec

import android.app.Application
import api.finance.FinanceApiData
import app.common.util.defaultJson
import app.usecase.FinanceUsecase
import app.usecase.financeServices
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

// J17: the verified user's token request reaches the finance server (which refuses it without the client
// credentials the settings keep encrypted); a decoded MyData file is stored in the finance stores.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinanceConnectionTest {
    @Test
    fun verifiedUsersTokenRequestReachesTheFinanceServer() = runBlocking {
        val server = StandInServer(port = 0).start()
        try {
            val finance = financeServices(RuntimeEnvironment.getApplication())
            UserInfoRepository().realm.write {
                copyToRealm(UserInfo().apply {
                    verified = UserVerified().apply { connectingInformation = "ci"; name = "홍길동"; phoneNumber = "01012345678"; gender = 1 }
                    profile = UserProfile().apply { email = "user@example.com" }
                }, UpdatePolicy.ALL)
            }
            val viewModel = FinanceViewModel(FinanceUsecase(finance))
            viewModel.getToken()
            assertEquals("FP-00401" to 2, viewModel.errorCode.value to viewModel.tokenStatus.value)
        } finally {
            server.stop()
        }
    }

    @Test
    fun decodedMyDataFileIsStored() = runBlocking {
        val finance = financeServices(RuntimeEnvironment.getApplication())
        val file = """{"bank":{"accountList":[{"orgCode":"B1","orgName":"은행","accountNum":"1","isMinus":1,
            "accountDepositTransList":[{"transDtime":"20240101120000","transNo":"7","transAmt":"1000"}]}]},
            "insurance":{"insuList":[{"orgCode":"I1","orgName":"보험","insuNum":"P1","payAmt":"3000"}]},"searchDate":"20240102","searchTime":"090000"}"""
        finance.financeRepository.update(defaultJson().decodeFromString(FinanceApiData.serializer(), file))
        assertEquals(2, finance.countDataTypes())
        val account = finance.financeRepository.bankDao.getAll().single().accounts.single()
        assertEquals(Triple("B1_1", true, 1), Triple(account.id, account.isMinus, account.transactions.size))
    }
}
