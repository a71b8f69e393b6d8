/*
 * Upgrades a Realm file's schema from its stored version by running step lambdas for each version
 * in a fixed order. migrate keeps a counter that starts at oldVersion. Each block whose number
 * matches runs its steps and then bumps the counter, so one call falls through every later block.
 * A file at version 0 therefore runs every step, from version0Step to the index cleanup. The steps
 * are package-level values reached through private properties. removeUnindexedFields is the
 * companion helper that the last block uses to drop indexes.
 */
package app.db.migration

import com.google.android.gms.internal.measurement.AppLogger
import io.realm.DynamicRealm
import io.realm.RealmFieldType
import io.realm.RealmMigration
import io.realm.RealmSchema

/**
 * Realm calls migrate when it opens a file whose stored schema version is older than the
 * configured one. Apart from the step references, the instance keeps nothing between calls.
 */
class BaseRealmMigration : RealmMigration {
    /**
     * newVer is only printed, and the blocks below decide where the chain stops. Example:
     * oldVersion 18 runs the 18 and 19 blocks, which move the counter to 20, then the version 20
     * block runs whatever newVer is.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVer: Long) {
        // A local copy lets each block advance the counter. The blocks must stay in ascending
        // order and use plain if rather than else-if, or a file several versions behind would stop
        // after its first step.
        var oldVer = oldVersion
        println("BaseRealmMigration::BaseRealmConfiguration migrate(), oldVersion : $oldVer, newVersion : $newVer ")

        // Every step receives this one schema. A class created by an earlier step, such as
        // FPCardBill, is therefore already visible to a later step that links to it.
        val schema = realm.schema

        // Each block compares the counter with its own number and increments it afterwards, which
        // lets control reach the next block within the same call.
        if (oldVer == 0L) {
            version0Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 1L) {
            version1Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 2L) {
            version2Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 3L) {
            // version3DiaryStep is the package's version3Step under another name. Steps within a
            // block run in the order listed.
            version3DiaryStep.invoke(schema)
            version3FailedCouponStep.invoke(schema)
            oldVer++
        }

        if (oldVer == 4L) {
            version4Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 5L) {
            version5Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 6L) {
            version6VisibilityStep.invoke(schema)
            version6PanelStep.invoke(schema)
            oldVer++
        }

        if (oldVer == 7L) {
            version7Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 8L) {
            version8Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 9L) {
            version9Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 10L) {
            // Called directly instead of through invoke, which runs the same lambda for a
            // function-typed value.
            version10PurchaseMaskingStep(schema)
            version10BankAccountStep.invoke(schema)
            oldVer++
        }

        if (oldVer == 11L) {
            version11Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 12L) {
            version12Step.invoke(schema)
            oldVer++
        }

        if (oldVer == 13L) {
            version13VerifiedUserStep.invoke(schema)
            version13ForeignTransactionStep.invoke(schema)
            version13UpdatedTimeStep.invoke(schema)
            oldVer++
        }

        if (oldVer == 14L) {
            // Version 14 runs twelve steps. FPCardBill must be created before FPCardBillDetail,
            // because the detail step attaches its list to FPCardBill, so those two lines must
            // keep this order.
            version14BelreVelCertificateStep.invoke(schema)
            version14FPBankAccountStep.invoke(schema)
            version14FPCardAccountStep.invoke(schema)
            version14DomesticTransactionStep.invoke(schema)
            version14FPCardPaymentStep.invoke(schema)
            version14FPCardBillStep.invoke(schema)
            version14FPCardBillDetailStep.invoke(schema)
            version14FPStockAccountStep.invoke(schema)
            version14FPStockAccountBasicStep.invoke(schema)
            version14FPInsuranceContractStep.invoke(schema)
            version14FPInsuranceCarContractStep.invoke(schema)
            version14EventMessageStep.invoke(schema)
            oldVer++
        }

        if (oldVer == 15L) {
            version15VerifiedUserInstalledAppListStep.invoke(schema)
            version15UserInfoPushTopicsStep.invoke(schema)
            oldVer++
        }

        if (oldVer == 16L) {
            // Only the file named user.realm gets UserUpdateHistory. Other files skip the step but
            // still advance to version 17, because the increment sits outside this check.
            if (realm.configuration.realmFileName == "user.realm") {
                version16UserUpdateHistoryStep.invoke(schema)
            }
            oldVer++
        }

        if (oldVer == 17L) {
            version17BelreVelStep.invoke(schema)
            oldVer++
        }

        if (oldVer == 18L) {
            version18QuestionStep.invoke(schema)
            oldVer++
        }

        if (oldVer == 19L) {
            version19ProposalPrivacyPolicyStep.invoke(schema)
            oldVer++
        }

        // As the last block it does not advance oldVer, since nothing reads the counter
        // afterwards. A block added below would need that increment here.
        if (oldVer == 20L) {
            // Index removal is grouped by area. Classes absent from this file are skipped inside
            // the helper, and map is used only for its side effect, with its result discarded.
            listOf("UserInfo", "UserHistory", "UserUpdateHistory", "VerifiedUserInfo")
                .map { removeUnindexedFields(it, schema) }
            listOf(
                "ShoppingMall", "ShoppingMallOrder", "ShoppingMallCategory", "OpenMarket", "OpenMarketOrder",
                "OpenMarketOrderDetail", "OpenMarketOrderCategory", "OpenMarketUpdate", "KeywordEngine", "Keyword",
                "DailyQuestion", "Diary", "DiaryTag"
            ).map { removeUnindexedFields(it, schema) }
            listOf(
                "MedicalCheckup", "MedicalCheckupResult", "InfantMedicalCheckup", "InfantPhysicalExamination",
                "InfantPhysicalOpinion", "InfantHealthEducation", "InfantDentalCheckup", "InfantDentalAction",
                "InfantDentalGuide", "MedicalCheckupPreview", "MedicalCheckupReference", "MedicalRecord", "Medicine",
                "HealthManagement", "DailyFood", "Food", "RecentFood", "DailyExercise", "Exercise", "RecentExercise",
                "DailyMedication", "Medication", "Fitness", "BelreVel"
            ).map { removeUnindexedFields(it, schema) }
            listOf(
                "FPStock", "FPStockAccount", "FPStockAccountBasic", "FPStockAsset", "FPInsurance",
                "FPInsuranceContract", "FPInsuranceCoverage", "FPInsuranceCarContract", "FPBank", "FPBankAccount",
                "FPBankAccountBasic", "FPBankAccountDetail", "FPBankTransaction", "FPCard", "FPCardAccount",
                "FPCardDomesticTransaction", "FPCardForeignTransaction", "FPCardBill", "FPCardBillDetail",
                "FPCardPayment", "FPUpdatedTimeTable"
            ).map { removeUnindexedFields(it, schema) }
            // This is logged before the Question, StoreCoupon and CouponGoodsInfo lists below are
            // processed.
            AppLogger.debug("BaseRealmMigration, success")
            listOf("Question").map { removeUnindexedFields(it, schema) }
            listOf("StoreCoupon", "CouponGoodsInfo").map { removeUnindexedFields(it, schema) }
        }
    }

    /**
     * JvmStatic exposes the helper as a static method to Java callers, as well as through the
     * companion in Kotlin.
     */
    companion object {
        @JvmStatic
        fun removeUnindexedFields(className: String, schema: RealmSchema) {
            // get returns null for a class missing from this file's schema, and then nothing
            // changes.
            schema.get(className)?.let {
                // Candidates are fields that have an index and are not string or integer lists.
                // The filterNot then spares eight class and field pairs. Example: a Keyword class
                // with indexed dateTime and name fields loses only the index on name.
                val indexedFields = it.fieldNames
                    .filter { field -> it.hasIndex(field) && it.getFieldType(field) !in listOf(RealmFieldType.STRING_LIST, RealmFieldType.INTEGER_LIST) }
                    .filterNot { field ->
                        // 인덱스를 유지하는 필드들.
                        (className == "Keyword" && field == "dateTime") ||
                            (className == "ShoppingMallOrder" && field == "date") ||
                            (className == "MedicalCheckupResult" && field == "checkupDate") ||
                            (className == "Medication" && field == "shownDate") ||
                            (className == "FPBankAccountBasic" && field == "expireDate") ||
                            (className == "FPBankAccountDetail" && field == "latestRound") ||
                            (className == "FPBankTransaction" && field == "round") ||
                            (className == "StoreCoupon" && field == "goodsInfo")
                    }

                // The field list is fully built before any index is removed, so the schema does
                // not change while its field names are being filtered.
                indexedFields.map { field -> it.removeIndex(field) }
            }
        }
    }

    /**
     * These are private aliases for the package-level step lambdas, and they are the names migrate
     * resolves to. They are set when the object is constructed, before Realm can call migrate.
     */
    private val version0Step = app.db.migration.version0Step
    private val version1Step = app.db.migration.version1Step
    private val version2Step = app.db.migration.version2Step

    private val version3DiaryStep = app.db.migration.version3Step
    private val version3FailedCouponStep = app.db.migration.version3FailedCouponStep
    private val version4Step = app.db.migration.version4Step
    private val version5Step = app.db.migration.version5Step

    private val version6VisibilityStep = app.db.migration.version6VisibilityStep
    private val version6PanelStep = app.db.migration.version6PanelStep

    private val version7Step = app.db.migration.version7Step
    private val version8Step = app.db.migration.version8Step
    private val version9Step = app.db.migration.version9Step
    private val version10PurchaseMaskingStep = app.db.migration.version10PurchaseMaskingStep
    private val version10BankAccountStep = app.db.migration.version10BankAccountStep
    private val version11Step = app.db.migration.version11Step
    private val version12Step = app.db.migration.version12Step

    private val version13VerifiedUserStep = app.db.migration.version13VerifiedUserStep
    private val version13ForeignTransactionStep = app.db.migration.version13ForeignTransactionStep
    private val version13UpdatedTimeStep = app.db.migration.version13UpdatedTimeStep

    private val version14BelreVelCertificateStep = app.db.migration.version14BelreVelCertificateStep
    private val version14FPBankAccountStep = app.db.migration.version14FPBankAccountStep
    private val version14FPCardAccountStep = app.db.migration.version14FPCardAccountStep
    private val version14DomesticTransactionStep = app.db.migration.version14DomesticTransactionStep
    private val version14FPCardPaymentStep = app.db.migration.version14FPCardPaymentStep
    private val version14FPCardBillStep = app.db.migration.version14FPCardBillStep
    private val version14FPCardBillDetailStep = app.db.migration.version14FPCardBillDetailStep
    private val version14FPStockAccountStep = app.db.migration.version14FPStockAccountStep
    private val version14FPStockAccountBasicStep = app.db.migration.version14FPStockAccountBasicStep
    private val version14FPInsuranceContractStep = app.db.migration.version14FPInsuranceContractStep
    private val version14FPInsuranceCarContractStep = app.db.migration.version14FPInsuranceCarContractStep
    private val version14EventMessageStep = app.db.migration.version14EventMessageStep

    private val version15VerifiedUserInstalledAppListStep = app.db.migration.version15VerifiedUserInstalledAppListStep
    private val version15UserInfoPushTopicsStep = app.db.migration.version15UserInfoPushTopicsStep

    private val version16UserUpdateHistoryStep = app.db.migration.version16UserUpdateHistoryStep

    private val version17BelreVelStep = app.db.migration.version17BelreVelStep
    private val version18QuestionStep = app.db.migration.version18QuestionStep

    private val version19ProposalPrivacyPolicyStep = app.db.migration.version19ProposalPrivacyPolicyStep
}
