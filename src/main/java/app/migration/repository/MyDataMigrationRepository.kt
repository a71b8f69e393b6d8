/*
 * Converts records from an older stored format into current models and writes them through one DAO
 * per category. Each method maps its DTOs first, then hands the result to its DAO, then logs
 * success. The medical methods also run a second write on their DAO's realm that stores login
 * details or only sets a flag, depending on the auth type. Keyword-engine and shopping-mall data
 * are written only when the mapped model's meta reports a connection; the shopping path also
 * rewrites the DTO's stored index into a mall code before mapping.
 */
package app.migration.repository

import app.bank.dao.BankDao
import app.bank.dao.CardDao
import app.bank.dao.InsuranceDao
import app.bank.dao.StockDao
import app.datasource.medical.BelreVelFlagUpdate
import app.datasource.medical.BelreVelUpsert
import app.datasource.medical.MedicalCheckupDao
import app.datasource.medical.MedicalRecordDao
import app.datasource.medical.MedicalRecordDao.SetAuthFlagWrite
import app.datasource.medical.MedicalRecordDao.UpsertAuthWrite
import app.dto.auth.BelreVelDto
import app.dto.auth.ShoppingAuthDto
import app.finance.mapper.BankMapper
import app.finance.mapper.CardMapper
import app.finance.mapper.InsuranceMapper
import app.finance.mapper.StockMapper
import app.mapper.KeywordEngineMapper
import app.mapper.ShoppingMallMapper
import app.mapper3.toMedicalCheckup
import app.mapper3.toMedicalRecord
import app.migration.shopping.KeywordAuthUpdater
import app.migration.shopping.KeywordEngineDao
import app.migration.shopping.ShoppingAuthUpdater
import app.migration.shopping.ShoppingDao
import com.google.android.gms.internal.measurement.AppLogger
import finance.BankDto
import finance.CardDto
import finance.InsuranceDto
import finance.StockDto
import medical.dto.MedicalCheckupDto
import medical.dto.MedicalRecordDto
import shopping.dto.KeywordEngineDto
import shopping.dto.ShoppingMallDto
import store.StoreNameLookup
import userinfo.UserInfoDao

class MyDataMigrationRepository(
    val userInfoDao: UserInfoDao,
    private val medicalCheckupDao: MedicalCheckupDao,
    private val medicalRecordDao: MedicalRecordDao,
    private val bankDao: BankDao,
    private val cardDao: CardDao,
    private val stockDao: StockDao,
    private val insuranceDao: InsuranceDao,
    private val shoppingDao: ShoppingDao,
    private val keywordEngineDao: KeywordEngineDao
) {

    /**
     * The whole list is mapped before the DAO is called, so a mapper exception leaves stored bank
     * data untouched.
     */
    suspend fun migrateBank(dtos: ArrayList<BankDto>) {
        val models = dtos.map { BankMapper.toBank(it) }
        bankDao.deleteAndUpdate(models)
        AppLogger.debug("migrateBank, success, $models")
    }

    /**
     * Same map-then-deleteAndUpdate pattern as migrateBank, applied to cards.
     */
    suspend fun restoreCardData(dtos: ArrayList<CardDto>) {
        val models = dtos.map { CardMapper.toCard(it) }
        cardDao.deleteAndUpdate(models)
        AppLogger.debug("restoreCardData, success, $models")
    }

    suspend fun migrateInsurance(dtos: ArrayList<InsuranceDto>) {
        val models = dtos.map { InsuranceMapper.toInsurance(it) }
        insuranceDao.deleteAndUpdate(models)
        AppLogger.debug("migrateInsurance, success, $models")
    }

    suspend fun migrateKeywordEngine(dto: KeywordEngineDto) {
        val model = KeywordEngineMapper.toKeywordEngine(dto)
        // A null meta or a false or null isConnected skips every write and the log, so a
        // disconnected engine is dropped without notice.
        if (model.meta?.isConnected == true) {
            keywordEngineDao.updateKeywordEngine(model)
            // Auth is updated only after the engine itself is stored, and it is keyed by the
            // mapped engine code.
            keywordEngineDao.realm.write(KeywordAuthUpdater(model.keywordEngineCode))
            AppLogger.debug("migrateKeywordEngine, success, $model")
        }
    }

    suspend fun migrateMedicalCheckup(dtos: List<MedicalCheckupDto>, belreVelDto: BelreVelDto) {
        val models = dtos.map { dto -> dto.toMedicalCheckup() }
        medicalCheckupDao.deleteAndUpdate(models)
        // A nonzero authType only sets a flag. Zero upserts the certificate path and password from
        // belreVelDto, for example authType 0.
        if (belreVelDto.authType != 0) {
            medicalCheckupDao.realm.write(BelreVelFlagUpdate(medicalCheckupDao))
        } else {
            medicalCheckupDao.realm.write(BelreVelUpsert(medicalCheckupDao, belreVelDto.certPath, belreVelDto.certPassword))
        }
        AppLogger.debug("migrateMedicalCheckup, success, $dtos")
    }

    suspend fun migrateMedicalRecord(dtos: List<MedicalRecordDto>, belreVelDto: BelreVelDto) {
        val models = dtos.map { dto -> dto.toMedicalRecord() }
        // Records are upserted, unlike checkups, which go through deleteAndUpdate.
        medicalRecordDao.upsert(models)
        if (belreVelDto.authType != 0) {
            medicalRecordDao.realm.write(SetAuthFlagWrite(medicalRecordDao))
        } else {
            medicalRecordDao.realm.write(UpsertAuthWrite(medicalRecordDao, belreVelDto.certPath, belreVelDto.certPassword))
        }
        AppLogger.debug("migrateMedicalRecord, success, $dtos")
    }

    suspend fun migrateShoppingMall(dto: ShoppingMallDto, shoppingAuthDto: ShoppingAuthDto) {
        // 저장된 인덱스 값을 쇼핑몰 코드로 변환
        val code = mapOf(
            0 to "0003",
            1 to "0004",
            2 to "0005",
            3 to "0006",
            4 to "0007",
            5 to "0008",
            6 to "0009",
            7 to "0010",
            8 to "0011",
            9 to "0021",
            10 to "0015",
            11 to "0017",
            12 to "0016"
        )[dto.shoppingMallCode.toInt()] ?: ""
        // The DTO is mutated in place so that the mapper sees the converted code. A stored index
        // of "9" becomes "0021". An index outside 0..12 gives an empty code, and a non-numeric
        // value makes toInt throw before anything is written.
        dto.shoppingMallCode = code
        dto.shoppingMallName = StoreNameLookup.getStoreName(code)
        // With a null meta, only the top-level code and name change.
        dto.meta?.shoppingMallCode = code

        val model = ShoppingMallMapper.toShoppingMall(dto)
        if (model.meta?.isConnected == true) {
            // The store name is looked up again here rather than taken from the mapped model.
            shoppingDao.upsert(
                shoppingMallCode = code,
                shoppingMallName = StoreNameLookup.getStoreName(code),
                shoppingOrders = model.orders
            )
            // Login credentials are stored under the converted code, after the orders.
            shoppingDao.realm.write(ShoppingAuthUpdater(code, shoppingAuthDto.loginId, shoppingAuthDto.loginPassword))
            AppLogger.debug("migrateShoppingMall, success, $model")
        }
    }

    /**
     * Same map-then-deleteAndUpdate pattern, applied to stocks.
     */
    suspend fun migrateStock(dtos: ArrayList<StockDto>) {
        val models = dtos.map { StockMapper.toStock(it) }
        stockDao.deleteAndUpdate(models)
        AppLogger.debug("migrateStock, success, $models")
    }

}
