package app.usecase

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.teltadex.myd.AppStart
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.connection.ConnectionAdapter
import androidx.compose.ui.platform.t1_2
import app.bank.dao.BankDao
import app.bank.dao.CardDao
import app.bank.dao.InsuranceDao
import app.bank.dao.StockDao
import app.datasource.medical.MedicalCheckupDao
import app.datasource.medical.MedicalRecordDao
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.health2.CheckupMetaRepository
import app.health2.RecordMetaRepository
import app.mapper2.KeywordEngineMapper
import app.mapper2.ShoppingListMapper
import app.migration.shopping.KeywordEngineDao
import app.migration.shopping.ShoppingDao
import app.shopping.sync.KeywordRankingService
import app.shopping.sync.ShoppingDataService
import com.heenam.torberio.Engine
import credentials.CredentialStore
import finance.repository.FinanceRepository
import finance2.FinanceApi
import keystore.startKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import medicaldata.MedicalDataService
import mydata.service.finance.FinanceDataService
import torberio.auth.AuthCallback
import torberio.auth.TorberioAuthRequest
import torberio.auth.TorberioEngine
import torberio.auth.TorberioException
import userinfo.UserInfoRepository

/** The connection services joined as the app's Koin graph joins them, on this test's stores. */
fun connectionServices(context: Context): DataConnectUsecase {
    startKeyStore(context)
    val preferences = DelegatingPreferenceStore(EncryptedPreferences(context))
    val credentials = CredentialStore(context, preferences)
    val env = EnvironmentVarProvider(credentials)
    // The engine as the app's start configures it: the licence key is the one the settings hold.
    t1_2.a = Engine.getInstatnce(context).apply { setAutoStop(true); setThreadCount(8); setLicenseKey(env["torberioLicense"]) }
    return DataConnectUsecase(
        CoroutineScope(Dispatchers.Main),
        TorberioEngine(),
        MedicalDataService(CheckupMetaRepository(MedicalCheckupDao()), RecordMetaRepository(MedicalRecordDao())),
        ShoppingDataService(ShoppingListMapper(ShoppingDao())),
        financeServices(context),
        KeywordRankingService(KeywordEngineMapper(KeywordEngineDao())),
    )
}

/** The errors that the connection reports from now on; its other events are ignored. */
fun DataConnectUsecase.collectErrors(): MutableList<TorberioException> {
    val errors = mutableListOf<TorberioException>()
    eventCallback = object : AuthCallback {
        override fun onSuccess(data: String) {}
        override fun onSaved() {}
        override fun onTwoWayAuth(authRequest: TorberioAuthRequest) {}
        override fun onError(exception: TorberioException) { errors += exception }
        override fun onCancel() {}
    }
    return errors
}

fun financeServices(context: Context): FinanceDataService {
    startKeyStore(context)
    val preferences = DelegatingPreferenceStore(EncryptedPreferences(context))
    val credentials = CredentialStore(context, preferences)
    val env = EnvironmentVarProvider(credentials)
    return FinanceDataService(preferences, FinanceApi(env), credentials, UserInfoRepository(), FinanceRepository(BankDao(), CardDao(), StockDao(), InsuranceDao()), env)
}

/** The started app of a user with a stored credential, on its connect tab. */
fun openConnectTab(): MainActivity {
    AppStart.register(10)
    val activity = AppStart.launch() as MainActivity
    AppStart.run(1000)
    activity.binding.bottomNavigationView.selectedItemId = R.id.nav_graph_connect
    AppStart.run(500)
    return activity
}

/** Taps "연결하기" on the connect tab's row of [name]. */
fun clickConnect(activity: MainActivity, name: String) {
    val list = activity.findViewById<RecyclerView>(R.id.rv_connection)
    val position = (list.adapter as ConnectionAdapter).currentList.indexOfFirst { "name=$name," in it.toString() }
    list.scrollToPosition(position)
    AppStart.run(200)
    list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_connect).performClick()
    AppStart.run(500)
}
