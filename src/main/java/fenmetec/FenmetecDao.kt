/*
 * Opens one Realm instance from the given configuration at construction and exposes suspend
 * queries that each return every stored record of one company type: banks, cards, insurance and
 * brokerage accounts. Every query runs on Dispatchers.Main and uses the same realm field.
 */
package fenmetec

import app.entity.CompanyRecord
import app.insurance.CompanyContractInfo
import app.model.payment.CardCompany
import model3.CompanyAccountRecord
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FenmetecDao(configuration: RealmConfiguration) {
    val realm: Realm = Realm.getInstance(configuration)

    // 모든 은행 데이터 가져오기
    suspend fun getAllBanks(): RealmResults<CompanyRecord> {
        // A Realm instance is confined to the thread that opened it, so these queries only work if
        // the DAO is also constructed on the main thread.
        return withContext(Dispatchers.Main) {
            realm.where(CompanyRecord::class.java).findAll()

        }
    }

    suspend fun getAllCards(): RealmResults<CardCompany> {
        return withContext(Dispatchers.Main) {
            realm.where(CardCompany::class.java).findAll()

        }
    }

    suspend fun getAllInsurances(): RealmResults<CompanyContractInfo> {
        return withContext(Dispatchers.Main) {
            realm.where(CompanyContractInfo::class.java).findAll()

        }
    }

    // 모든 증권사 데이터 가져오기
    suspend fun getAllStocks(): RealmResults<CompanyAccountRecord> {
        return withContext(Dispatchers.Main) {
            realm.where(CompanyAccountRecord::class.java).findAll()

        }
    }
}
