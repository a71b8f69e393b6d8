package app.usecase

import android.app.Application
import android.os.Looper
import app.bank.dao.BankDao
import app.bank.dao.CardDao
import app.bank.dao.InsuranceDao
import app.bank.dao.StockDao
import app.certificate.CertificateSettings
import app.checkup.model.MedicalCheckup2
import app.coupon2.ApiClientHolder
import app.datasource.medical.MedicalCheckupDao
import app.datasource.medical.MedicalRecordDao
import app.db.migration.RealmConfigs
import app.entity.AccountRecord
import app.entity.CompanyRecord
import app.entity.TransactionRecord
import app.coupon3.StoreCoupon2
import app.migration.LegacyMigrator
import app.migration.repository.MyDataMigrationRepository
import app.migration.shopping.KeywordEngineDao
import app.migration.shopping.ShoppingDao
import app.realm.RealmSetup
import data.model.UserDeviceProfile
import data.model.UserProfile2
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmConfiguration
import io.realm.kotlin.ext.query
import io.teltadex.odmpass.feature.model.entity.coupon.StoreCoupon
import io.teltadex.odmpass.feature.model.entity.servicecenter.Question
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMall
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import keystore.startKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import migration.MigrationManager
import openmarket.OpenMarketAccount
import openmarket.OpenMarketOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import question.Question2
import userinfo.UserInfoDao

// Legacy (Realm Java) user, health, finance, life, service-centre and coupon data written through the
// legacy models reach the MyData and feature stores through MyDataMigrationUsecase, run on the main thread
// as the startup runs it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyDataMigrationUsecaseTest {
    private fun store(config: RealmConfiguration, vararg objects: RealmModel) =
        Realm.getInstance(config).executeTransaction { realm -> objects.forEach { realm.copyToRealm(it) } }

    @Test
    fun legacyDataLandsInTheMyDataStore() {
        val context = RuntimeEnvironment.getApplication()
        Realm.init(context)
        startKeyStore(context)
        store(RealmConfigs.fenmeTecRealm, CompanyRecord("0004", "국민은행", RealmList(AccountRecord(id = "0004_1", accountNumber = "1",
            transactions = RealmList(TransactionRecord(id = "t1", withdrawalAmount = 5000.0)))), connected = true))
        store(RealmConfigs.healthRealm, CertificateSettings(certPath = "/cert", certPassword = "pw", trusted = true), MedicalCheckup2(checkupTarget = "홍길동"))
        store(RealmConfigs.lifeRealm, OpenMarketAccount(accountId = 1, name = "쿠팡", id = "user", password = "pw", active = true,
            orders = RealmList(OpenMarketOrder(orderId = 7, orderNumber = "A7", amount = 1000))))
        store(RealmConfigs.serviceCenterRealm, Question2(id = "10", key = "SVD-10"))
        store(RealmConfigs.storeRealm, StoreCoupon2(pinNo = "1234", orderNo = "O1", transactionId = "T1"))
        store(RealmConfigs.userRealm, UserProfile2(name = "길동"), UserDeviceProfile(connectingInformation = "CI", name = "홍길동"))

        val usecase = MyDataMigrationUsecase(MigrationManager(
            MyDataMigrationRepository(UserInfoDao(), MedicalCheckupDao(), MedicalRecordDao(), BankDao(), CardDao(), StockDao(), InsuranceDao(), ShoppingDao(), KeywordEngineDao()),
            LegacyMigrator(ApiClientHolder(), servicecenter3.ServiceCenterDao())))
        var done = false
        CoroutineScope(Dispatchers.Main.immediate).launch {
            usecase.migrateUserInfo(); usecase.migrateHealth(); usecase.migrateFinance(); usecase.migrateLife()
            usecase.migrateServiceCenter(); usecase.migrateStoreCoupon()
            done = true
        }
        while (!done) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        val myData = UserInfoDao().getRealm()
        assertEquals(listOf("길동" to "CI"), myData.query<UserInfo>().find().map { it.profile?.nickName to it.verified?.connectingInformation })
        assertEquals(listOf("0004" to 1), BankDao().queryConnectedMeta().find().map { it.companyCode to it.totalTransaction })
        assertEquals(listOf("홍길동"), myData.query<MedicalCheckup>().find().map { it.checkupTarget })
        assertEquals(listOf("0004" to "A7"), myData.query<ShoppingMall>().find().map { it.shoppingMallCode to it.orders.single().orderNumber })
        val feature = RealmSetup.realmConfig.value
        assertEquals(listOf("10" to "SVD-10"), feature.query(Question::class).find().map { it.id to it.key })
        assertEquals(listOf("T1" to "1234"), feature.query(StoreCoupon::class).find().map { it.transactionId to it.pinNumber })
    }
}
