/*
 * Declares every persisted entity class and lazily opens one encrypted database over them. The
 * three class sets are merged into a single schema, so a class stored through this database has to
 * appear in one of them. The first read of lazyRealmConfig names the file, sets schema version 0,
 * attaches the logging migration, loads or creates the encryption key from the key store and
 * builds the store. Later reads return that same instance. RealmWriter reaches the database only
 * through this lazy value, so nothing opens the file before something first asks for it.
 */
package mydata.realm

import app.device.DeviceInfo
import app.di.KoinHolder
import io.teltadex.odmpass.mydata.model.entity.MyData
import io.teltadex.odmpass.mydata.model.entity.auth.KeywordAuth
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel
import io.teltadex.odmpass.mydata.model.entity.auth.ShoppingAuth
import io.teltadex.odmpass.mydata.model.entity.finance.Finance
import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccount
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountDetail
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankMeta
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardAccount
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardBill
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardBillDetail
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardDomesticTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardForeignTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardMeta
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardPayment
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceCarContract
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceContract
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceCoverage
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceInsured
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceMeta
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceSpecialContract
import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccount
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAsset
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockMeta
import io.teltadex.odmpass.mydata.model.entity.health.Health
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalAction
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalGuide
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantHealthEducation
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantMedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantPhysicalExamination
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantPhysicalOpinion
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupMeta
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupPreview
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupReference
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupResult
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupService
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordMeta
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordService
import io.teltadex.odmpass.mydata.model.entity.health.record.Medicine
import io.teltadex.odmpass.mydata.model.entity.life.Life
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordMeta
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMall
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMeta
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProduct
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProductCategory
import io.teltadex.odmpass.mydata.model.entity.statistics.LaunchHistory
import io.teltadex.odmpass.mydata.model.entity.statistics.RewardMeta
import io.teltadex.odmpass.mydata.model.entity.user.PushOption
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import io.teltadex.odmpass.mydata.model.entity.user.UserSetting
import io.teltadex.odmpass.mydata.model.entity.user.UserVerified
import keystore.DatabaseKeyStore
import kotlin.reflect.KClass
import model.RealmEntity
import realmapi.RealmConfigBuilder
import realmapi.RealmStore
import realmcore.RealmConfig
import realmcore.RealmInstance

/**
 * Kotlin object, so there is a single process-wide holder of the class sets and of the one lazily
 * built store.
 */
object RealmSchema {

    /**
     * Main data classes under the root MyData, grouped by the Korean section comments into
     * finance, life, health and user. Because this is a Set, listing a class twice adds nothing.
     * Adding a new entity means adding it here or to one of the other two sets.
     */
    val entities: Set<KClass<out RealmEntity>> = setOf(
        MyData::class,
        // 금융
        Finance::class,
        Bank::class,
        BankAccount::class,
        BankTransaction::class,
        BankAccountBasic::class,
        BankAccountDetail::class,
        Card::class,
        CardAccount::class,
        CardBill::class,
        CardBillDetail::class,
        CardDomesticTransaction::class,
        CardForeignTransaction::class,
        CardPayment::class,
        Insurance::class,
        InsuranceInsured::class,
        InsuranceCarContract::class,
        InsuranceContract::class,
        InsuranceSpecialContract::class,
        InsuranceCoverage::class,
        Stock::class,
        StockAccount::class,
        StockAccountBasic::class,
        StockAsset::class,
        // 생활
        Life::class,
        KeywordEngine::class,
        Keyword::class,
        ShoppingMall::class,
        ShoppingOrder::class,
        ShoppingProduct::class,
        ShoppingProductCategory::class,
        // 의료
        Health::class,
        MedicalRecordService::class,
        MedicalRecord::class,
        Medicine::class,
        MedicalCheckupService::class,
        MedicalCheckup::class,
        MedicalCheckupPreview::class,
        MedicalCheckupReference::class,
        MedicalCheckupResult::class,
        InfantMedicalCheckup::class,
        InfantPhysicalExamination::class,
        InfantPhysicalOpinion::class,
        InfantHealthEducation::class,
        InfantDentalCheckup::class,
        InfantDentalAction::class,
        InfantDentalGuide::class,
        // 사용자
        UserInfo::class,
        UserProfile::class,
        UserSetting::class,
        PushOption::class
    )

    /**
     * Meta classes, one per data category, plus LaunchHistory and RewardMeta under the other
     * section. They are kept apart from entities but end up in the same schema and the same file.
     */
    val metaEntities: Set<KClass<out RealmEntity>> = setOf(
        // 금융
        BankMeta::class,
        CardMeta::class,
        StockMeta::class,
        InsuranceMeta::class,
        // 생활
        KeywordMeta::class,
        ShoppingMeta::class,
        // 의료
        MedicalCheckupMeta::class,
        MedicalRecordMeta::class,
        // 기타
        LaunchHistory::class,
        RewardMeta::class
    )
    /**
     * Four auth-related classes, also merged into the one schema below.
     */
    val authEntities: Set<KClass<out RealmEntity>> =
        setOf(KeywordAuth::class, ShoppingAuth::class, BelreVel::class, UserVerified::class)

    /**
     * Kotlin lazy is synchronized by default, so concurrent first reads still build only one
     * store. The run block's last expression, the RealmInstance, becomes the value.
     */
    val lazyRealmConfig: Lazy<RealmStore> = lazy {
        // plus on a Set returns a new set, so the three declared sets are not changed, and a class
        // in more than one of them is counted once.
        RealmConfigBuilder(entities.plus(metaEntities).plus(authEntities)).run {
            // Every launch opens the same file, so the schema version and key below must stay
            // compatible with what is already on disk.
            name("mydata.realm")
            // The version goes together with the migration set two lines below. That migration
            // only logs the old and new versions and changes no stored data.
            schemaVersion(0)
            DeviceInfo()
            // migration is declared after this property, but the lazy body runs only on first
            // access, after the object has finished initializing. By then the field is already
            // set, so it is not null here.
            this.migration = RealmSchema.migration
            // The key store comes from the dependency holder and is read only when the database is
            // first opened.
            val keyStore = KoinHolder().keyStore.value
            DatabaseKeyStore.defaultFlags
            // With createIfNotExists true, the first launch generates a key under this store key
            // and later launches load it again. An encrypted file can only be opened with the key
            // it was written with, so this name must not change.
            val keyword = keyStore.loadKey(storeKey = "_dataCredential", createIfNotExists = true)
            // The stored credential is decoded into the raw bytes that the builder takes as the
            // encryption key.
            encryptionKey(byteArray = keyword.decodeCredential())
            // build() fixes the name, version, migration and key set above into one configuration.
            val configuration: RealmConfig = build()
            RealmInstance(configuration, null)
        }
    }

    /**
     * A single logger instance is shared by the store configuration above.
     */
    val migration = MigrationLogger()

}
