/*
 * Copies locally stored data from several Realm stores into the repositories exposed by a
 * MigrationManager, with one suspend method per data domain. Each method opens its Realm
 * configuration, reads through a DAO, converts the entities with a mapper or builds DTOs inline,
 * and passes the result to myDataMigrationRepository or featureMigrationRepository. The methods
 * share no state beyond the injected manager and build their DAOs per call, so they can be called
 * in any order. Every method wraps its work in a try block, so a failure in one domain does not
 * reach the caller, and most of them log the stack trace.
 */
package app.usecase

import app.coupon.CouponInfoDto
import app.db.migration.RealmConfigs
import app.dto.auth.BelreVelDto
import app.dto.auth.ShoppingAuthDto
import app.health.HealthDao
import app.health.mapper.CheckupMapper
import app.health.mapper.EntityMapper
import app.health.mapper.HealthMapper
import app.health.mapper.QuestionMapper
import app.health.mapper.SearchMapper
import dao.LifeDao
import app.storage.RealmProvider
import com.google.android.gms.internal.measurement.AppLogger
import data.coupon.CouponDao
import date.asKotlinInstant
import fenmetec.FenmetecDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import migration.MigrationManager
import servicecenter2.ServiceCenterDao

class MyDataMigrationUsecase(val migrationService: MigrationManager) {
    /** 금융 정보 마이그레이션 */
    suspend fun migrateFinance() {
        try {
            val realm = RealmConfigs.fenmeTecRealm
            val dao = FenmetecDao(realm)
            val mapper = EntityMapper
            // 1-1. Bank 조회
            val bankInfo = dao.getAllBanks().toList()
            // Each category is read into a list and converted, and it is sent only if the
            // converted list is non-empty, so an empty category skips the repository call instead
            // of writing an empty batch.
            mapper.convertBanks(bankInfo).takeIf { it.isNotEmpty() }?.let { banks ->
                migrationService.myDataMigrationRepository.migrateBank(banks)
            }
            // 1-2. Card 저장
            val cardInfo = dao.getAllCards().toList()
            mapper.convertCards(cardInfo).takeIf { it.isNotEmpty() }?.let { cards ->
                migrationService.myDataMigrationRepository.restoreCardData(cards)
            }
            // 1-3. Stock 저장
            val stockInfo = dao.getAllStocks().toList()
            mapper.convertStocks(stockInfo).takeIf { it.isNotEmpty() }?.let { stocks ->
                migrationService.myDataMigrationRepository.migrateStock(stocks)
            }
            // 1-4. Insurance 조회
            val insuranceInfo = dao.getAllInsurances().toList()
            mapper.convertInsurances(insuranceInfo).takeIf { it.isNotEmpty() }?.let { insurances ->
                migrationService.myDataMigrationRepository.migrateInsurance(insurances)
            }
            // This runs only when all four categories finish; an exception in any step skips the
            // ones after it, so a failure while converting cards leaves stocks and insurances
            // unmigrated.
            AppLogger.debug("end migration")
        } catch (e: Exception) {
            AppLogger.error(e.stackTraceToString())
        }
    }

    /** 건강 정보 마이그레이션 */
    suspend fun migrateHealth(): Unit? {
        // Returns null when the DAO yields no authentication record, and Unit otherwise, including
        // after a caught exception.
        try {
            val realm = RealmConfigs.healthRealm
            val dao = HealthDao(realm)
            val mapper = CheckupMapper
            // 2-1. 건강검진 인증 상태 조회
            val auth =
                withContext(Dispatchers.Main) {
                    // The read runs on Dispatchers.Main, and the elvis return exits before any
                    // checkup or record is read.
                    dao.getBelreVel()
                } ?: return null
            // trusted and verified are checked independently, so one auth record can lead to
            // migrating checkups, records, both or neither. The two BelreVelDto objects differ
            // only in where authType and errorCode come from.
            if (auth.trusted) {
                // 2-2. 건강검진 조회
                val checkups = mapper.mapCheckups(dao.getMedicalCheckups().toList())
                // 2-3. 인증 저장
                val authDto =
                    BelreVelDto(
                        serviceCode = "",
                        certPath = auth.certPath,
                        certPassword = auth.certPassword,
                        authType = if (auth.locked) 1 else 0,
                        errorCode = auth.retryCount,
                        timestamp = auth.timestamp.asKotlinInstant(),
                    )
                // 2-3. 건강검진 저장
                migrationService.myDataMigrationRepository.migrateMedicalCheckup(checkups, authDto)
            }
            // 2-4. 의료진료 조회
            if (auth.verified) {
                // 2-5. 인증 저장
                val authDto =
                    BelreVelDto(
                        serviceCode = "",
                        certPath = auth.certPath,
                        certPassword = auth.certPassword,
                        authType = if (auth.expired) 1 else 0,
                        errorCode = auth.keyLength,
                        timestamp = auth.timestamp.asKotlinInstant(),
                    )
                val records = mapper.mapRecords(dao.getMedicalRecords().toList())
                // 2-6. 의료진료 저장
                migrationService.myDataMigrationRepository.migrateMedicalRecord(records, authDto)
            }
        } catch (e: Exception) {
            AppLogger.error(e.stackTraceToString())
        }
        // Reached both after success and after a logged exception, so the return value does not
        // tell these cases apart.
        return Unit
    }

    /** 생활 정보 마이그레이션 */
    suspend fun migrateLife() =
        try {
            // migrateLife has an expression body, so its inferred return type comes from the try
            // and catch branches rather than being declared.
            val realm = RealmConfigs.lifeRealm
            val dao = LifeDao(realm)
            val mapper = SearchMapper
            // 3-1. 검색어 저장
            dao.getAllKeywordEngines().toList().map {
                // map is used for its side effect: keywords are mapped and migrated one at a time,
                // so if one fails, the earlier keywords have already been sent and the later ones
                // are skipped.
                val keyword = mapper.mapKeywordEngine(it)
                migrationService.myDataMigrationRepository.migrateKeywordEngine(keyword)
            }
            // 3-2. 쇼핑몰 정보 저장
            dao.getAllOpenMarkets().toList().map {
                val openMarket = mapper.mapShoppingMall(it)
                // The account id and limit are converted to strings for shoppingMallCode and
                // errorCode, and no timestamp is supplied.
                val openMarketAuth =
                    ShoppingAuthDto(
                        shoppingMallCode = it.accountId.toString(),
                        loginId = it.id,
                        loginPassword = it.password,
                        errorCode = it.limit.toString(),
                        timestamp = null,
                    )
                // Each open market is sent together with its own auth DTO, one call per market.
                migrationService.myDataMigrationRepository.migrateShoppingMall(openMarket, openMarketAuth)
            }
        } catch (e: Exception) {
            AppLogger.error(e.stackTraceToString())
        }

    /** 고객센터 정보 마이그레이션 */
    suspend fun migrateServiceCenter() {
        try {
            val realm = RealmConfigs.serviceCenterRealm
            val dao = ServiceCenterDao(realm)
            // Questions are sent as one batch even when the list is empty, unlike the finance
            // categories.
            val mapper = QuestionMapper
            // 4-1. 문의사항 저장
            mapper
                .mapQuestions(dao.getAllQuestions().toList())
                .let { inquiries ->
                    migrationService.featureMigrationRepository.migrateServiceCenters(inquiries)
                }
        } catch (e: Exception) {
            AppLogger.error(e.stackTraceToString())
        }
    }

    /** 스토어 쿠폰 정보 마이그레이션 */
    suspend fun migrateStoreCoupon(): Any {
        try {
            val realm = RealmConfigs.storeRealm
            val dao = CouponDao(realm)
            // 5-1. 쿠폰정보 조회
            dao.getAllCoupons().toList().map { coupon ->
                CouponInfoDto(
                    transactionId = coupon.transactionId,
                    orderNumber = coupon.orderNo,
                    pinNumber = coupon.pinNo,
                    couponImageUrl = coupon.couponImgUrl,
                )
            }.let { couponInfo ->
                // 5-2. 쿠폰정보 저장
                migrationService.featureMigrationRepository.migrateCoupons(couponInfo)
            }
        } catch (e: Exception) {
            return RealmConfigs
        }
        return Unit
    }

    /** 사용자 정보 마이그레이션 */
    suspend fun migrateUserInfo() {
        try {
            // 6-1. 사용자 데이터 조회
            val realm = RealmConfigs.userRealm
            val dao = RealmProvider(realm)
            val mapper = HealthMapper()
            val profile =
                withContext(Dispatchers.Main) {
                    // The profile and the devices are read in two separate, sequential switches to
                    // the main dispatcher, and both are passed into one mapped record.
                    dao.getUserProfile()
                }
            val devices =
                withContext(Dispatchers.Main) {
                    dao.getUserDevices()
                }
            // 6-2. 사용자 정보 매핑
            val userInfo = HealthMapper.toHealthRecord(profile, devices)
            // 6-3. 사용자 정보 저장
            migrationService.myDataMigrationRepository.userInfoDao
                .migrateUserInfo(userInfo)
        } catch (e: Exception) {
            AppLogger.error(e.stackTraceToString())
        }
    }
}
