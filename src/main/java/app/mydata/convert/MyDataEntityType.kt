/*
 * Lists each data entity kind, pairing a name, a category text and an entity class bounded by
 * RealmAnyValue. Each entry turns its name and category into a DataIdentifier when the enum is
 * initialized, and the category is kept only inside that identifier. The 47 entries use four
 * categories: User, Finance, Life and Health. In every entry the name matches the simple name of
 * its class.
 */
package app.mydata.convert

import io.teltadex.odmpass.mydata.model.entity.finance.bank.Bank
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccount
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankAccountDetail
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.Card
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardAccount
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardBill
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardBillDetail
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardDomesticTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardForeignTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardPayment
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceCarContract
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceContract
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceCoverage
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceInsured
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.InsuranceSpecialContract
import io.teltadex.odmpass.mydata.model.entity.finance.stock.Stock
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccount
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccountBasic
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAsset
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalAction
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalGuide
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantHealthEducation
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantMedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantPhysicalExamination
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantPhysicalOpinion
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupPreview
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupReference
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupResult
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupService
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordService
import io.teltadex.odmpass.mydata.model.entity.health.record.Medicine
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMall
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProduct
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProductCategory
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import io.teltadex.odmpass.mydata.model.entity.user.UserSetting
import io.teltadex.odmpass.mydata.model.entity.user.UserVerified
import kotlin.reflect.KClass
import data.realm.number.RealmAnyValue

/**
 * category has no val, so it is a plain constructor parameter read once by the identifier
 * initializer and not kept as a property.
 */
enum class MyDataEntityType(
    val entityName: String,
    category: String,
    val entityClass: KClass<out RealmAnyValue>,
) {
    /**
     * Four user entries, all in the User category.
     */
    USER_INFO("UserInfo", category = "User", entityClass = UserInfo::class),
    USER_PROFILE("UserProfile", category = "User", entityClass = UserProfile::class),
    USER_SETTING("UserSetting", category = "User", entityClass = UserSetting::class),
    USER_VERIFIED("UserVerified", category = "User", entityClass = UserVerified::class),

    /**
     * Bank, card, stock and insurance entries all share the Finance category, 22 entries in total.
     */
    BANK("Bank", category = "Finance", entityClass = Bank::class),
    /**
     * BankAccount and its Basic and Detail variants are three separate entries, each with its own
     * class.
     */
    BANK_ACCOUNT("BankAccount", category = "Finance", entityClass = BankAccount::class),
    BANK_ACCOUNT_BASIC(
        "BankAccountBasic",
        category = "Finance",
        entityClass = BankAccountBasic::class
    ),
    BANK_ACCOUNT_DETAIL(
        "BankAccountDetail",
        category = "Finance",
        entityClass = BankAccountDetail::class
    ),
    /**
     * BankTransaction closes the five bank entries.
     */
    BANK_TRANSACTION(
        "BankTransaction",
        category = "Finance",
        entityClass = BankTransaction::class
    ),

    /**
     * Seven card entries. Ordinals follow declaration order, so moving any entry changes the
     * ordinal and entries() position of every entry after it.
     */
    CARD("Card", category = "Finance", entityClass = Card::class),
    CARD_ACCOUNT("CardAccount", category = "Finance", entityClass = CardAccount::class),
    CARD_DOMESTIC_TRANSACTION(
        "CardDomesticTransaction",
        category = "Finance",
        entityClass = CardDomesticTransaction::class
    ),
    CARD_FOREIGN_TRANSACTION(
        "CardForeignTransaction",
        category = "Finance",
        entityClass = CardForeignTransaction::class
    ),
    CARD_PAYMENT("CardPayment", category = "Finance", entityClass = CardPayment::class),
    /**
     * CardBill and CardBillDetail come after CardPayment here, so declaration order does not group
     * them by name.
     */
    CARD_BILL("CardBill", category = "Finance", entityClass = CardBill::class),
    CARD_BILL_DETAIL(
        "CardBillDetail",
        category = "Finance",
        entityClass = CardBillDetail::class
    ),

    /**
     * Stock entries are filed under Finance, not under a category of their own.
     */
    STOCK("Stock", category = "Finance", entityClass = Stock::class),
    STOCK_ACCOUNT("StockAccount", category = "Finance", entityClass = StockAccount::class),
    STOCK_ACCOUNT_BASIC(
        "StockAccountBasic",
        category = "Finance",
        entityClass = StockAccountBasic::class
    ),
    /**
     * StockAsset ends the four stock entries.
     */
    STOCK_ASSET("StockAsset", category = "Finance", entityClass = StockAsset::class),

    /**
     * Six insurance entries, also under Finance.
     */
    INSURANCE("Insurance", category = "Finance", entityClass = Insurance::class),
    INSURANCE_CONTRACT(
        "InsuranceContract",
        category = "Finance",
        entityClass = InsuranceContract::class
    ),
    INSURANCE_INSURED(
        "InsuranceInsured",
        category = "Finance",
        entityClass = InsuranceInsured::class
    ),
    INSURANCE_SPECIAL_CONTRACT(
        "InsuranceSpecialContract",
        category = "Finance",
        entityClass = InsuranceSpecialContract::class
    ),
    INSURANCE_COVERAGE(
        "InsuranceCoverage",
        category = "Finance",
        entityClass = InsuranceCoverage::class
    ),
    /**
     * InsuranceCarContract is the last Finance entry.
     */
    INSURANCE_CAR_CONTRACT(
        "InsuranceCarContract",
        category = "Finance",
        entityClass = InsuranceCarContract::class
    ),

    /**
     * Life entries begin here. From SHOPPING_ORDER on, category is passed by position instead of
     * by name, which binds to the same parameter.
     */
    SHOPPING_MALL("ShoppingMall", category = "Life", entityClass = ShoppingMall::class),
    SHOPPING_ORDER("ShoppingOrder", "Life", entityClass = ShoppingOrder::class),
    SHOPPING_PRODUCT("ShoppingProduct", "Life", entityClass = ShoppingProduct::class),
    SHOPPING_PRODUCT_CATEGORY(
        "ShoppingProductCategory",
        "Life",
        entityClass = ShoppingProductCategory::class
    ),

    /**
     * Keyword entries share the Life category with the four shopping entries, making six Life
     * entries.
     */
    KEYWORD_ENGINE("KeywordEngine", "Life", entityClass = KeywordEngine::class),
    KEYWORD("Keyword", "Life", entityClass = Keyword::class),

    /**
     * Health entries, 15 in all, cover checkup services, results, infant checkups, previews,
     * references, records and medicines.
     */
    MEDICAL_CHECKUP_SERVICE(
        "MedicalCheckupService",
        "Health",
        entityClass = MedicalCheckupService::class
    ),
    /**
     * MedicalCheckup and its result follow the service entry and come before the infant group.
     */
    MEDICAL_CHECKUP("MedicalCheckup", "Health", entityClass = MedicalCheckup::class),
    MEDICAL_CHECKUP_RESULT(
        "MedicalCheckupResult",
        "Health",
        entityClass = MedicalCheckupResult::class
    ),
    /**
     * Seven infant entries sit between the checkup result and the checkup preview.
     */
    INFANT_MEDICAL_CHECKUP(
        "InfantMedicalCheckup",
        "Health",
        entityClass = InfantMedicalCheckup::class
    ),
    INFANT_PHYSICAL_EXAMINATION(
        "InfantPhysicalExamination",
        "Health",
        entityClass = InfantPhysicalExamination::class
    ),
    INFANT_PHYSICAL_OPINION(
        "InfantPhysicalOpinion",
        "Health",
        entityClass = InfantPhysicalOpinion::class
    ),
    INFANT_HEALTH_EDUCATION(
        "InfantHealthEducation",
        "Health",
        entityClass = InfantHealthEducation::class
    ),
    INFANT_DENTAL_CHECKUP(
        "InfantDentalCheckup",
        "Health",
        entityClass = InfantDentalCheckup::class
    ),
    INFANT_DENTAL_ACTION(
        "InfantDentalAction",
        "Health",
        entityClass = InfantDentalAction::class
    ),
    INFANT_DENTAL_GUIDE(
        "InfantDentalGuide",
        "Health",
        entityClass = InfantDentalGuide::class
    ),
    /**
     * Preview and reference come after the infant group rather than beside the other checkup
     * entries, which matters only where declaration order is used.
     */
    MEDICAL_CHECKUP_PREVIEW(
        "MedicalCheckupPreview",
        "Health",
        entityClass = MedicalCheckupPreview::class
    ),
    MEDICAL_CHECKUP_REFERENCE(
        "MedicalCheckupReference",
        "Health",
        entityClass = MedicalCheckupReference::class
    ),
    /**
     * Medical record entries close the Health group.
     */
    MEDICAL_RECORD_SERVICE(
        "MedicalRecordService",
        "Health",
        entityClass = MedicalRecordService::class
    ),
    MEDICAL_RECORD("MedicalRecord", "Health", entityClass = MedicalRecord::class),
    /**
     * MEDICINE is the last entry, so a new entry goes between it and the semicolon.
     */
    MEDICINE("Medicine", "Health", entityClass = Medicine::class),

    /**
     * This semicolon ends the entry list and is required because a member declaration follows.
     */
    ;

    /**
     * Built once per entry; for example, BANK gets DataIdentifier(scheme = "Bank", category =
     * "Finance"), because entityName fills the first parameter, scheme.
     */
    val identifier = DataIdentifier(entityName, category)
}
