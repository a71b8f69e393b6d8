/*
 * Converts one MyDataDto into a MyData entity tree, then passes the finished root to scope.p with
 * k_2.ALL and returns what p gives back. Each optional branch (finance, life, health, and inside
 * health the checkup and record services and their meta) is built only when its DTO part is
 * non-null; otherwise that field stays null. List children are converted by the mapper objects and
 * by the toMedicalCheckup and toMedicalRecord extensions, and each list is then passed through
 * a(). Only the root goes to scope.p; nested objects reach it by being attached to it.
 */
package mydata.writer

import app.finance.MyDataDto
import app.finance.mapper.BankMapper
import app.finance.mapper.CardMapper
import app.finance.mapper.InsuranceMapper
import app.finance.mapper.StockMapper
import app.mapper.KeywordEngineMapper
import app.mapper.ShoppingMallMapper
import app.mapper3.toMedicalCheckup
import app.mapper3.toMedicalRecord
import app.datetime.toRealmInstant
import io.teltadex.odmpass.mydata.model.entity.MyData
import io.teltadex.odmpass.mydata.model.entity.finance.Finance
import io.teltadex.odmpass.mydata.model.entity.health.Health
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupMeta
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupService
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordMeta
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordService
import io.teltadex.odmpass.mydata.model.entity.life.Life
import up.g_2
import up.k_2
import realm2.a

class MyDataWriter(
    private val source: MyDataDto,
) : (g_2) -> MyData {

    // Builds the whole entity tree and stores it with update policy ALL.
    override fun invoke(scope: g_2): MyData {
        return MyData().apply {
            id = source.id
            // run makes the finance DTO the receiver, so this@run reaches the DTO's fields while
            // plain names inside apply refer to the new Finance entity.
            finance = source.finance?.run {
                Finance().apply {
                    id = this@run.id
                    // Each mapped list goes through a() before it is assigned; an empty DTO list
                    // gives an empty mapped list.
                    banks = this@run.banks.map { bank -> BankMapper.toBank(bank) }.a()
                    cards = this@run.cards.map { card -> CardMapper.toCard(card) }.a()
                    stocks = this@run.stocks.map { stock -> StockMapper.toStock(stock) }.a()
                    insurances = this@run.insurances.map { insurance -> InsuranceMapper.toInsurance(insurance) }.a()
                    // Reads the timestamp from source.finance instead of this@run; inside this
                    // block both refer to the same non-null DTO, so the result is the same.
                    timestamp = source.finance?.timestamp?.toRealmInstant()
                }
            }
            life = source.life?.run {
                Life().apply {
                    id = this@run.id
                    keywordEngines = this@run.keywordEngines.map { engine ->
                        KeywordEngineMapper.toKeywordEngine(engine)
                    }.a()
                    shoppingMalls = this@run.shoppingMalls.map { mall ->
                        ShoppingMallMapper.toShoppingMall(mall)
                    }.a()
                    timestamp = source.life?.timestamp?.toRealmInstant()
                }
            }
            health = source.health?.run {
                Health().apply {
                    id = this@run.id
                    // The inner run shadows the outer one, so from here this@run means the checkup
                    // service DTO, not the health DTO; source.health is read again and is already
                    // known to be non-null here.
                    medicalCheckupService = source.health?.medicalCheckupService?.run {
                        MedicalCheckupService().apply {
                            serviceCode = this@run.serviceCode
                            serviceName = this@run.serviceName
                            checkups = this@run.checkups.map {
                                it.toMedicalCheckup()
                            }.a()

                            // A null meta leaves the service's meta null; otherwise its five
                            // fields are copied, and its timestamp is converted only when present.
                            meta = this@run.meta?.let { checkupMeta ->
                                MedicalCheckupMeta().apply {
                                    serviceCode = checkupMeta.serviceCode
                                    isConnected = checkupMeta.isConnected
                                    totalResult = checkupMeta.totalResult
                                    totalPreview = checkupMeta.totalPreview
                                    timestamp = checkupMeta.timestamp?.toRealmInstant()
                                }
                            }
                            timestamp = this@run.timestamp?.toRealmInstant()
                        }
                    }
                    medicalRecordService = source.health?.medicalRecordService?.run {
                        MedicalRecordService().apply {
                            serviceCode = this@run.serviceCode
                            serviceName = this@run.serviceName
                            records = this@run.records.map {
                                it.toMedicalRecord()
                            }.a()
                            meta = this@run.meta?.let { recordMeta ->
                                MedicalRecordMeta().apply {
                                    serviceCode = recordMeta.serviceCode
                                    isConnected = recordMeta.isConnected
                                    totalRecords = recordMeta.totalRecords
                                    totalMedicines = recordMeta.totalMedicines
                                    timestamp = recordMeta.timestamp?.toRealmInstant()
                                }
                            }
                            timestamp = this@run.timestamp?.toRealmInstant()
                        }
                    }
                    // Back at the health level, so this is the health DTO's own timestamp, not the
                    // timestamp of either service.
                    timestamp = source.health?.timestamp?.toRealmInstant()
                }
            }

            // Built by the DTO's toUserInfo extension; it stays null when the source has no
            // userInfo.
            userInfo = source.userInfo?.toUserInfo()

            // Top-level timestamp of the root; a null source timestamp leaves it null.
            timestamp = source.timestamp?.toRealmInstant()
        }.run { scope.p(this, k_2.ALL) }
    }
}
