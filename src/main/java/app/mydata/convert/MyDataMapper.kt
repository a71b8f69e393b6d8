/*
 * Converts stored entities into upload DTO trees, masking selected text and date fields on the
 * way. The entities covered are medical checkups and records, stock accounts, bank and card
 * transactions, insurance, keywords and shopping orders. Each conversion walks an entity's child
 * collections with nested map lambdas, tags every DTO with its MyDataEntityType identifier and
 * passes fields by position to the DTO constructors. The three companion functions need no
 * instance, while the instance functions share the constructor's offset, which reaches card
 * account records through CardAccountMapper and insured names through StringMask. The group
 * functions bucket a flat transaction, keyword or order list by its single owner, build one parent
 * DTO per bucket from the first item's owner, then replace that parent's child list with the
 * bucket's items.
 */
package app.mydata.convert

import app.datetime.toInstant
import app.finance.mapper.BankTransactionMapper
import app.finance.mapper.CardAccountMapper
import app.mapper.KeywordMapper
import app.mapper.ShoppingOrderMapper
import app.mask.StringMask
import app.mask.disabledInstantMask
import app.mask.instantMask
import app.mask.stringMask
import finance.BankAccountBasicUploadDto
import finance.BankAccountDetailUploadDto
import finance.BankAccountUploadDto
import finance.CardAccountUploadDto
import finance.InsuranceCarContractUploadDto
import finance.InsuranceContractUploadDto
import finance.InsuranceCoverageUploadDto
import finance.InsuranceInsuredUploadDto
import finance.InsuranceSpecialContractUploadDto
import finance.InsuranceUploadDto
import finance.StockAccountBasicUploadDto
import finance.StockAccountUploadDto
import finance.StockAssetUploadDto
import io.realm.kotlin.ext.isManaged
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardDomesticTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardForeignTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccount
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import medical.dto.InfantDentalActionUploadDto
import medical.dto.InfantDentalCheckupUploadDto
import medical.dto.InfantDentalGuideUploadDto
import medical.dto.InfantHealthEducationUploadDto
import medical.dto.InfantMedicalCheckupUploadDto
import medical.dto.InfantPhysicalExaminationUploadDto
import medical.dto.InfantPhysicalOpinionUploadDto
import medical.dto.MedicalCheckupPreviewUploadDto
import medical.dto.MedicalCheckupReferenceUploadDto
import medical.dto.MedicalCheckupResultUploadDto
import medical.dto.MedicalCheckupUploadDto
import medical.dto.MedicalRecordMedicineUploadDto
import medical.dto.MedicalRecordUploadDto
import shopping.dto.KeywordEngineUploadDto
import shopping.dto.ShoppingMallUploadDto

/**
 * offset is set once per instance and read only by groupCardDomesticTransactions,
 * groupCardForeignTransactions and toInsuranceDtos; the bank, keyword and shopping functions never
 * reference it.
 */
class MyDataMapper(val offset: Int) {
    /**
     * The functions in this companion read no instance state, so callers reach them through the
     * class name without choosing an offset.
     */
    companion object {
        /**
         * Builds one MedicalCheckupUploadDto per input checkup, in input order, each carrying its
         * results (with nested infant medical and dental checkups), previews and references; an
         * empty input list gives an empty output list.
         */
        fun toMedicalCheckupDtos(medicalCheckupList: ArrayList<MedicalCheckup>): ArrayList<MedicalCheckupUploadDto> {

            val medicalCheckups = arrayListOf<MedicalCheckupUploadDto>()
            // map is used here only to visit each checkup; the DTOs reach the returned list solely
            // through medicalCheckups.add at the end of the lambda.
            medicalCheckupList.map {
                val metadata = MyDataEntityType.MEDICAL_CHECKUP.identifier
                // The service name is read only from a managed object whose owner collection holds
                // exactly one element; singleOrNull yields null for zero or several owners, and an
                // unmanaged copy skips the lookup, so each of these cases sends an empty string.
                val serviceName = if (it.isManaged()) it.owner.singleOrNull()?.serviceName ?: "" else ""
                // Of the checkup-level fields, only checkupTarget is masked; the result, preview
                // and reference lists are built from the children below.
                val checkupTarget = it.checkupTarget.stringMask()

                // Inside each nested lambda, it and metadata shadow the outer ones, so each level
                // reads fields from its own element and tags its own DTO with its own entity type
                // identifier.
                val results = it.results.map {
                    val metadata = MyDataEntityType.MEDICAL_CHECKUP_RESULT.identifier
                    val type = it.type
                    val checkupType = it.checkupType
                    // A null checkupDate, or one for which toInstant returns null, stays null
                    // through the safe calls; any other value is converted and passed through
                    // instantMask.
                    val checkupDate = it.checkupDate?.toInstant()?.instantMask()
                    val organization = it.organization
                    val opinion = it.opinion.stringMask()
                    val originalData = it.originalData
                    val questionInfo = it.questionInfo

                    // Each result may hold several infant medical checkups; for each one the
                    // examination, opinion and education child lists are built before the parent
                    // DTO.
                    val infantMedicalCheckup = it.infantMedicalCheckups.map {
                        val metadata = MyDataEntityType.INFANT_MEDICAL_CHECKUP.identifier
                        val documentTitle = it.documentTitle
                        val issueNumber = it.issueNumber.stringMask()
                        // type2 holds the infant checkup's own type, kept apart from the
                        // result-level type declared above, and it is passed in the fourth
                        // constructor slot.
                        val type2 = it.type
                        val checkupTarget = it.checkupTarget.stringMask()
                        // Identity fields of the infant record, namely issueNumber, checkupTarget
                        // and residentID, are masked, as are the doctor and license number below;
                        // examination, opinion, sight, hearing and education values pass through
                        // unchanged.
                        val residentID = it.residentID.stringMask()

                        val physicalExamination = it.physicalExaminations.map {
                            val metadata = MyDataEntityType.INFANT_PHYSICAL_EXAMINATION.identifier
                            val item = it.item
                            val result = it.result
                            val judgement = it.judgement
                            val reference = it.reference

                            // Each examination row keeps its item, result, judgement and reference
                            // values unchanged and in that argument order.
                            return@map InfantPhysicalExaminationUploadDto(metadata, item, result, judgement, reference)
                        }

                        val physicalOpinions = it.physicalOpinions.map {
                            val metadata = MyDataEntityType.INFANT_PHYSICAL_OPINION.identifier
                            val item = it.item
                            val result = it.result

                            return@map InfantPhysicalOpinionUploadDto(metadata, item, result)
                        }

                        // The sight and hearing values are plain fields of the infant checkup, not
                        // child lists, and are copied as stored.
                        val sightQuestionnaire = it.sightQuestionnaire
                        val sightChart = it.sightChart
                        val sightTest = it.sightTest
                        val leftSight = it.leftSight
                        val rightSight = it.rightSight
                        val hearingQuestionnaire = it.hearingQuestionnaire

                        val healthEducations = it.healthEducations.map {
                            val metadata = MyDataEntityType.INFANT_HEALTH_EDUCATION.identifier
                            val item = it.item
                            val result = it.result

                            return@map InfantHealthEducationUploadDto(metadata, item, result)
                        }

                        val developmentEvaluationName = it.developmentEvaluationName
                        val developmentEvaluationResult = it.developmentEvaluationResult
                        val totalJudgement = it.totalJudgement
                        // nursingSymbol is sent unmasked here, whereas the dental checkup below
                        // passes its nursingSymbol through stringMask.
                        val nursingSymbol = it.nursingSymbol
                        val doctor = it.doctor.stringMask()
                        val licenseNumber = it.licenseNumber.stringMask()

                        // All arguments are positional, so this list must follow the
                        // InfantMedicalCheckupUploadDto parameter order; renaming or reordering
                        // the locals above changes nothing unless this list changes too.
                        return@map InfantMedicalCheckupUploadDto(
                            metadata,
                            documentTitle,
                            issueNumber,
                            type2,
                            checkupTarget,
                            residentID,
                            physicalExamination,
                            physicalOpinions,
                            sightQuestionnaire,
                            sightChart,
                            sightTest,
                            leftSight,
                            rightSight,
                            hearingQuestionnaire,
                            healthEducations,
                            developmentEvaluationName,
                            developmentEvaluationResult,
                            totalJudgement,
                            nursingSymbol,
                            doctor,
                            licenseNumber
                        )
                    }

                    // Dental checkups are mapped independently of the infant medical checkups
                    // above, so a result holding both lists fills both, and an empty list gives an
                    // empty DTO list.
                    val infantDentalCheckup = it.infantDentalCheckups.map {
                        val metadata = MyDataEntityType.INFANT_DENTAL_CHECKUP.identifier
                        val documentTitle = it.documentTitle
                        val purpose = it.purpose
                        // As in the medical checkup, target and resident ID are masked, while the
                        // history, habit, caries and hygiene fields below are copied as stored.
                        val checkupTarget = it.checkupTarget.stringMask()
                        val residentID = it.residentID.stringMask()
                        val problemHistory = it.problemHistory
                        val healthAwareness = it.healthAwareness
                        val problematicHabit1 = it.problematicHabit1
                        val problematicHabit2 = it.problematicHabit2
                        val problematicHabit3 = it.problematicHabit3
                        val condition = it.condition
                        val caries = it.caries
                        val proximalCaries = it.proximalCaries
                        val restoredTeeth = it.restoredTeeth
                        val riskyCaries = it.riskyCaries
                        val etcOpinion = it.etcOpinion
                        val hygieneTest = it.hygieneTest
                        val plague = it.plague
                        val totalJudgement = it.totalJudgement
                        // Actions and guides are nested lists of the dental checkup, and each
                        // element becomes its own small DTO tagged with its own identifier.
                        val actions = it.actions.map {
                            val metadata = MyDataEntityType.INFANT_DENTAL_ACTION.identifier
                            val item = it.item
                            val result = it.result

                            return@map InfantDentalActionUploadDto(metadata, item, result)
                        }

                        val resultAnalysis = it.resultAnalysis
                        val nursingSymbol = it.nursingSymbol.stringMask()
                        val doctor = it.doctor.stringMask()
                        val licenseNumber = it.licenseNumber.stringMask()

                        val guideItems = it.guides.map {
                            val metadata = MyDataEntityType.INFANT_DENTAL_GUIDE.identifier
                            val item = it.item
                            val remark = it.remark
                            val result = it.result

                            // The guide DTO receives result before remark, the reverse of the
                            // order the locals are read in, so any change here must follow the
                            // DTO's parameter order.
                            return@map InfantDentalGuideUploadDto(metadata, item, result, remark)
                        }
                        return@map InfantDentalCheckupUploadDto(
                            metadata,
                            documentTitle,
                            purpose,
                            checkupTarget,
                            residentID,
                            problemHistory,
                            healthAwareness,
                            problematicHabit1,
                            problematicHabit2,
                            problematicHabit3,
                            condition,
                            caries,
                            proximalCaries,
                            restoredTeeth,
                            riskyCaries,
                            etcOpinion,
                            hygieneTest,
                            plague,
                            totalJudgement,
                            actions,
                            resultAnalysis,
                            nursingSymbol,
                            doctor,
                            licenseNumber,
                            guideItems
                        )
                    }

                    // The result DTO carries both infant lists, either of which may be empty;
                    // originalData and questionInfo are passed through unchanged.
                    return@map MedicalCheckupResultUploadDto(
                        metadata,
                        type,
                        checkupType,
                        checkupDate,
                        organization,
                        opinion,
                        originalData,
                        questionInfo,
                        infantMedicalCheckup,
                        infantDentalCheckup,
                    )
                }

                // Previews are siblings of results under the same checkup, and each becomes one
                // MedicalCheckupPreviewUploadDto.
                val previews = it.previews.map {
                    val metadata = MyDataEntityType.MEDICAL_CHECKUP_PREVIEW.identifier
                    // takeIf keeps the raw timestamp only when toInstant gives a non-null value,
                    // so a present but unconvertible timestamp becomes null instead of reaching
                    // instantMask; toInstant is then called again on the kept value.
                    val timestamp = it.timestamp?.takeIf {
                        it.toInstant() != null
                    }?.toInstant()?.instantMask()
                    val checkupPlace = it.checkupPlace
                    val height = it.height
                    val weight = it.weight
                    val waist = it.waist
                    val bmi = it.bmi
                    val leftSight = it.leftSight
                    val rightSight = it.rightSight
                    val leftHearing = it.leftHearing
                    val rightHearing = it.rightHearing
                    val highBloodPressure = it.highBloodPressure
                    val lowBloodPressure = it.lowBloodPressure
                    val urinaryProtein = it.urinaryProtein
                    val hemoglobin = it.hemoglobin
                    val fastingBloodGlucose = it.fastingBloodGlucose
                    val totalCholesterol = it.totalCholesterol
                    val hdlCholesterol = it.hdlCholesterol
                    val ldlCholesterol = it.ldlCholesterol
                    val triglyceride = it.triglyceride
                    val serumCreatinine = it.serumCreatinine
                    val gfr = it.gfr
                    val ygpt = it.ygpt
                    val ast = it.ast
                    val alt = it.alt
                    val judgement = it.judgement
                    val osteoporosis = it.osteoporosis
                    val tbChestDisease = it.tbChestDisease

                    // The positional arguments here are not in the order the locals were read:
                    // ast, alt and ygpt follow gfr, and tbChestDisease, osteoporosis and judgement
                    // close the list. Edits must therefore track the DTO's parameter order rather
                    // than the block above.
                    return@map MedicalCheckupPreviewUploadDto(
                        metadata,
                        timestamp,
                        checkupPlace,
                        height,
                        weight,
                        waist,
                        bmi,
                        leftSight,
                        rightSight,
                        leftHearing,
                        rightHearing,
                        highBloodPressure,
                        lowBloodPressure,
                        urinaryProtein,
                        hemoglobin,
                        fastingBloodGlucose,
                        totalCholesterol,
                        hdlCholesterol,
                        ldlCholesterol,
                        triglyceride,
                        serumCreatinine,
                        gfr,
                        ast,
                        alt,
                        ygpt,
                        tbChestDisease,
                        osteoporosis,
                        judgement
                    )
                }

                // Each reference row carries single sight, hearing and bloodPressure values, where
                // the preview splits left/right and high/low; all reference values pass through
                // unmasked.
                val reference = it.references.map {
                    val metadata = MyDataEntityType.MEDICAL_CHECKUP_REFERENCE.identifier
                    val type = it.type
                    val height = it.height
                    val weight = it.weight
                    val waist = it.waist
                    val bmi = it.bmi
                    val sight = it.sight
                    val hearing = it.hearing
                    val bloodPressure = it.bloodPressure
                    val urinaryProtein = it.urinaryProtein
                    val hemoglobin = it.hemoglobin
                    val fastingBloodGlucose = it.fastingBloodGlucose
                    val totalCholesterol = it.totalCholesterol
                    val hdlCholesterol = it.hdlCholesterol
                    val ldlCholesterol = it.ldlCholesterol
                    val triglyceride = it.triglyceride
                    val serumCreatinine = it.serumCreatinine
                    val gfr = it.gfr
                    val ast = it.ast
                    val alt = it.alt
                    val ygpt = it.ygpt
                    val tbChestDisease = it.tbChestDisease
                    val osteoporosis = it.osteoporosis

                    return@map MedicalCheckupReferenceUploadDto(
                        metadata,
                        type,
                        height,
                        weight,
                        waist,
                        bmi,
                        sight,
                        hearing,
                        bloodPressure,
                        urinaryProtein,
                        hemoglobin,
                        fastingBloodGlucose,
                        totalCholesterol,
                        hdlCholesterol,
                        ldlCholesterol,
                        triglyceride,
                        serumCreatinine,
                        gfr,
                        ast,
                        alt,
                        ygpt,
                        tbChestDisease,
                        osteoporosis
                    )
                }

                // The parent DTO is added only after its three child lists are complete, so each
                // element is fully built when it enters medicalCheckups.
                medicalCheckups.add(
                    MedicalCheckupUploadDto(
                        metadata,
                        serviceName,
                        checkupTarget,
                        results,
                        previews,
                        reference
                    )
                )
            }
            return medicalCheckups
        }

        /**
         * Builds one MedicalRecordUploadDto per record, in input order, with its medicines as
         * children; an empty input gives an empty list.
         */
        fun toMedicalRecordDtos(medicalRecordList: ArrayList<MedicalRecord>): ArrayList<MedicalRecordUploadDto> {
            val medicalRecords = arrayListOf<MedicalRecordUploadDto>()
            medicalRecordList.map {
                val metadata = MyDataEntityType.MEDICAL_RECORD.identifier
                // Same owner rule as for checkups: a managed record with exactly one owner gives
                // that owner's serviceName, and anything else gives an empty string.
                val serviceName = if (it.isManaged()) it.owner.singleOrNull()?.serviceName ?: "" else ""
                // hospital and type are masked with stringMask, while the counts and the treatment
                // type pass unchanged.
                val hospital = it.hospital.stringMask()
                // The record's start date goes through disabledInstantMask, while each medicine's
                // treatmentDate below goes through instantMask; in both cases a null or
                // unconvertible date gives null.
                val treatmentStartDate = it.treatmentStartDate?.takeIf {
                    it.toInstant() != null
                }?.toInstant()?.disabledInstantMask()
                val treatmentType = it.treatmentType
                val visitDays = it.visitDays
                val numberOfPrescriptions = it.numberOfPrescriptions
                val numberOfMedications = it.numberOfMedications
                val type = it.type.stringMask()

                // The medicine locals shadow the record's treatmentType and numberOfPrescriptions,
                // so each medicine DTO carries its own values, not its parent's.
                val medicines = it.medicines.map {
                    val metadata = MyDataEntityType.MEDICINE.identifier
                    val treatmentDate = it.treatmentDate?.takeIf {
                        it.toInstant() != null
                    }?.toInstant()?.instantMask()
                    val treatmentType = it.treatmentType
                    val numberOfPrescriptions = it.numberOfPrescriptions
                    val medicationDays = it.medicationDays
                    val medicineName = it.medicineName
                    val medicineEffect = it.medicineEffect

                    return@map MedicalRecordMedicineUploadDto(
                        metadata,
                        treatmentDate,
                        treatmentType,
                        numberOfPrescriptions,
                        medicationDays,
                        medicineName,
                        medicineEffect
                    )
                }

                medicalRecords.add(
                    MedicalRecordUploadDto(
                        metadata,
                        serviceName,
                        hospital,
                        treatmentStartDate,
                        treatmentType,
                        visitDays,
                        numberOfPrescriptions,
                        numberOfMedications,
                        type,
                        medicines
                    )
                )
            }

            return medicalRecords
        }

        /**
         * Builds one StockAccountUploadDto per account, in input order, with basics and assets as
         * child lists.
         */
        fun toStockAccountDtos(stockAccountList: ArrayList<StockAccount>): ArrayList<StockAccountUploadDto> {
            val stockAccounts = arrayListOf<StockAccountUploadDto>()

            stockAccountList.map {
                val metadata = MyDataEntityType.STOCK_ACCOUNT.identifier
                // The company name comes from the stock collection rather than an owner
                // collection, under the same rule: a managed account with exactly one element
                // gives the name, and anything else gives an empty string.
                val companyName = if (it.isManaged()) it.stock.singleOrNull()?.companyName ?: "" else ""
                val accountNumber = it.accountNumber.stringMask()
                val tmpAccountName = it.accountName.stringMask()
                val accountTypeCode = it.accountType
                // issueDate, baseDate and searchDate all use the same null-or-unconvertible check,
                // followed by disabledInstantMask.
                val tmpIssueDate = it.issueDate?.takeIf {
                    it.toInstant() != null
                }?.toInstant()?.disabledInstantMask()
                val tmpBaseDate = it.baseDate?.takeIf {
                    it.toInstant() != null
                }?.toInstant()?.disabledInstantMask()
                val tmpSearchDate = it.searchDate?.takeIf {
                    it.toInstant() != null
                }?.toInstant()?.disabledInstantMask()
                val taxBenefit = it.isTaxBenefits

                val basics = it.basics.map {
                    val metadata = MyDataEntityType.STOCK_ACCOUNT_BASIC.identifier
                    val deposit = it.deposit
                    val currency = it.currency
                    val creditLoanAmount = it.creditLoanAmount
                    val mortgageAmount = it.mortgageAmount

                    // Basic and asset amounts, quantities and currencies are passed unmasked, as
                    // stored.
                    return@map StockAccountBasicUploadDto(metadata, deposit, currency, creditLoanAmount, mortgageAmount)
                }

                val assets = it.assets.map {
                    val metadata = MyDataEntityType.STOCK_ASSET.identifier
                    val productType = it.productType
                    val productTypeDetails = it.productTypeDetail
                    val productCode = it.productCode
                    val productName = it.productName
                    val creditType = it.creditType
                    val quantity = it.quantity
                    val purchaseAmount = it.purchaseAmount
                    val valuationAmount = it.valuationAmount
                    val currency = it.currency

                    // productTypeDetail is read into productTypeDetails and passed as the third
                    // argument.
                    return@map StockAssetUploadDto(metadata, productType, productTypeDetails, productCode, productName, creditType, quantity, purchaseAmount, valuationAmount, currency)
                }

                // The positional order here matches the local declarations, from metadata through
                // assets.
                stockAccounts.add(
                    StockAccountUploadDto(
                        metadata,
                        companyName,
                        accountNumber,
                        tmpAccountName,
                        accountTypeCode,
                        tmpIssueDate,
                        tmpBaseDate,
                        tmpSearchDate,
                        taxBenefit,
                        basics,
                        assets
                    )
                )
            }
            return stockAccounts
        }
    }

    // Groups transactions by account number; each group replaces its account's transaction list
    fun groupBankTransactions(bankTransactionList: ArrayList<BankTransaction>): ArrayList<BankAccountUploadDto> {
        // outer is the returned list and is filled only by the add calls at the end of the chain,
        // giving one DTO per usable account group in first-seen order, since groupBy keeps keys in
        // the order they first appear.
        return arrayListOf<BankAccountUploadDto>().also { outer ->
            val groupedTransactions = bankTransactionList
                .groupBy { bankTransaction ->
                    bankTransaction.bankAccount.singleOrNull()?.accountNumber
                }
            // Worked example: transactions T1 and T2 on account number 111, T3 on 222 and T4 with
            // no single account. groupBy gives 111 with [T1, T2], 222 with [T3] and null with
            // [T4]. The first two produce DTOs with 2 and 1 transactions, while the null group
            // yields null below and is dropped by filterNotNull.
            groupedTransactions
                .map map@{ (accountNumber, bankTransactions) ->
                    val grouped = bankTransactions.firstOrNull()?.bankAccount?.singleOrNull()?.let {
                        val metadata = MyDataEntityType.BANK_ACCOUNT.identifier
                        // A managed account with exactly one owner gives that owner's company
                        // name; anything else gives an empty string.
                        val companyName = if (it.isManaged()) ((it.owner.singleOrNull()?.companyName) ?: "") else ""
                        // Only the account number is masked; the name, type, status and flags pass
                        // unchanged.
                        val accountNubmer = it.accountNumber.stringMask()
                        val accountName = it.accountName
                        val accountType = it.accountType
                        val accountStatus = it.accountStatus
                        val isMinus = it.isMinus
                        val isForeignCurrency = it.isForeignDeposit
                        val isTransMemoAgreed = it.isTransMemoAgreed
                        val searchDate = it.searchDate?.takeIf { it.toInstant() != null }?.toInstant()?.disabledInstantMask()

                        val basics = it.basics.map {
                            val metadata = MyDataEntityType.BANK_ACCOUNT_BASIC.identifier
                            val savingType = it.savingType
                            // Within basics, issueDate uses instantMask, while expireDate and the
                            // account's searchDate use disabledInstantMask.
                            val issueDate = it.issueDate?.takeIf { it.toInstant() != null }?.toInstant()?.instantMask()
                            val expireDate = it.expireDate?.takeIf { it.toInstant() != null }?.toInstant()?.disabledInstantMask()
                            val currency = it.currency

                            return@map BankAccountBasicUploadDto(metadata, savingType, issueDate, expireDate, currency)
                        }

                        val details = it.details.map {
                            val metadata = MyDataEntityType.BANK_ACCOUNT_DETAIL.identifier
                            val balance = it.balance
                            val withdrawAmount = it.withdrawAmount
                            val offeredRate = it.offeredRate
                            val currency = it.currency
                            val latestRound = it.latestRound

                            return@map BankAccountDetailUploadDto(metadata, balance, withdrawAmount, offeredRate, currency, latestRound)
                        }

                        // This maps every transaction stored on the account; that list is replaced
                        // below by the group's transactions.
                        val transactions = it.transactions.map {
                            return@map BankTransactionMapper.toTransactionDto(it)
                        }

                        return@let BankAccountUploadDto(
                            metadata,
                            companyName,
                            accountNubmer,
                            accountName,
                            accountType,
                            accountStatus,
                            isMinus,
                            isForeignCurrency,
                            isTransMemoAgreed,
                            searchDate,
                            basics,
                            details,
                            transactions
                        )
                    }
                    // When grouped is non-null, return@map leaves the map lambda with the DTO;
                    // when it is null, the let is skipped and the lambda's value is null, which
                    // filterNotNull removes.
                    grouped?.let {
                        return@map it.also {
                            // This overwrites the transactions built from the account, e.g. an
                            // account with 10 stored transactions but only 2 in
                            // bankTransactionList ends with those 2.
                            it.transactions = bankTransactions.map {
                                return@map BankTransactionMapper.toTransactionDto(it)
                            }
                        }
                    }
                }
                .filterNotNull()
                .map { bankAccount ->
                    outer.add(bankAccount)
                }
        }
    }

    // Groups domestic transactions by card number; the foreign list of each card is left empty
    fun groupCardDomesticTransactions(cardDomesticTransactionList: ArrayList<CardDomesticTransaction>): ArrayList<CardAccountUploadDto> {
        // Returns one CardAccountUploadDto per card number, in first-seen order. Transactions
        // whose owner collection is empty or holds several cards share the null key with cards
        // whose cardNumber is null, and that group survives only if its first transaction has
        // exactly one owner.
        return arrayListOf<CardAccountUploadDto>().also { outer ->
            val groupedTransactions = cardDomesticTransactionList
                .groupBy { cardTransaction ->
                    cardTransaction.owner.singleOrNull()?.cardNumber
                }
            groupedTransactions
                .map map@{ (cardNumber, transactions) ->
                    val grouped = transactions.firstOrNull()?.owner?.singleOrNull()?.let {
                        // The account record comes from CardAccountMapper.toAccountRecord with
                        // this instance's offset; its transaction lists are then overwritten
                        // below.
                        CardAccountMapper.toAccountRecord(cardAccount = it, offset)
                    }
                    grouped?.let {
                        return@map it.also {
                            it.domesticTransactions = transactions.map {
                                return@map CardAccountMapper.toDomesticTransactionRecord(cardTransaction = it)
                            }
                            // Whatever foreign transactions toAccountRecord filled in are
                            // discarded, so this function's output never carries any.
                            it.foreignTransactions = emptyList()
                        }
                    }
                }
                .filterNotNull()
                .map { cardAccount ->
                    outer.add(cardAccount)
                }
        }
    }

    // Groups foreign transactions by card number; the domestic list of each card is left empty
    fun groupCardForeignTransactions(cardForeignTransactionList: ArrayList<CardForeignTransaction>): ArrayList<CardAccountUploadDto> {
        // Mirrors the domestic grouping, with the same keying by card number and the same dropping
        // of the null group when its first transaction lacks exactly one owner.
        return arrayListOf<CardAccountUploadDto>().also { outer ->
            val groupedTransactions = cardForeignTransactionList
                .groupBy { cardTransaction ->
                    cardTransaction.owner.singleOrNull()?.cardNumber
                }
            groupedTransactions
                .map map@{ (cardNumber, transactions) ->
                    val grouped = transactions.firstOrNull()?.owner?.singleOrNull()?.let {
                        CardAccountMapper.toAccountRecord(cardAccount = it, offset)
                    }
                    grouped?.let {
                        return@map it.also {
                            // The foreign records are built first and assigned after the domestic
                            // list is cleared; both assignments overwrite what toAccountRecord
                            // returned.
                            val replacedForeign = transactions.map {
                                return@map CardAccountMapper.toForeignTransactionRecord(cardTransaction = it)
                            }
                            it.domesticTransactions = emptyList()
                            it.foreignTransactions = replacedForeign
                        }
                    }
                }
                .filterNotNull()
                .map { cardAccount ->
                    outer.add(cardAccount)
                }
        }
    }

    /**
     * Builds one InsuranceUploadDto per insurance, in input order, each holding contracts (with
     * insureds, special contracts and coverages) and car contracts.
     */
    fun toInsuranceDtos(insuranceList: ArrayList<Insurance>): ArrayList<InsuranceUploadDto> {
        val insurances = arrayListOf<InsuranceUploadDto>()

        insuranceList.map {
            val metadata = MyDataEntityType.INSURANCE.identifier
            // The top-level company name is read directly from the insurance, without the
            // managed-and-single-owner check used for each contract below.
            val companyName = it.companyName

            val contracts = it.contracts.map {
                val metadata = MyDataEntityType.INSURANCE_CONTRACT.identifier
                // The contract's company name comes from the contract's own owner collection:
                // exactly one managed owner gives its name, and anything else gives an empty
                // string.
                val companyName = if (it.isManaged()) it.owner.singleOrNull()?.companyName ?: "" else ""
                // policyNumber is masked and sent as the contract number, while the contractor,
                // name and amounts pass unchanged.
                val contractNumber = it.policyNumber.stringMask()
                val contractor = it.contractor
                val contractName = it.contractName
                val contractType = it.contractType
                val contractStatus = it.contractStatus
                val issueDate = it.issueDate?.takeIf { it.toInstant() != null }?.toInstant()?.disabledInstantMask()
                val expireDate = it.expireDate?.takeIf { it.toInstant() != null }?.toInstant()?.disabledInstantMask()
                // searchDate uses instantMask with the argument 63, unlike the issue, expire and
                // pay-end dates, which use disabledInstantMask.
                val searchDate = it.searchDate?.takeIf { it.toInstant() != null }?.toInstant()?.instantMask(63)
                val payCycle = it.payCycle
                val payAmount = it.payAmount
                // krwAmount is sent in the krwPayAmount slot.
                val krwPayAmount = it.krwAmount
                val payEndDate = it.payEndDate?.takeIf { it.toInstant() != null }?.toInstant()?.disabledInstantMask()
                val payCount = it.payCount
                val isVariableContract = it.isVariable
                val isRenewableContract = it.isRenewable
                val isUniversalContract = it.isUniversal
                val currency = it.currency

                val insureds = it.insureds.map {
                    val metadata = MyDataEntityType.INSURANCE_INSURED.identifier
                    val insuredNumber = it.insuredNumber
                    // Insured names are masked through the StringMask constructor, which receives
                    // this instance's offset, rather than through the stringMask extension used
                    // for the other masked fields.
                    val insuredName = StringMask(it.insuredName, offset)
                    val isIsrName = it.isIsrName
                    val isPrimary = it.isPrimary

                    val specialContracts = it.specialContracts.map {
                        val metadata = MyDataEntityType.INSURANCE_SPECIAL_CONTRACT.identifier
                        val specialContractName = it.specialContractName
                        val specialContractStatus = it.specialContractStatus
                        // Special contract expire dates follow the contract's rule: a null or
                        // unconvertible date gives null, and any other goes through
                        // disabledInstantMask.
                        val expireDate = it.expireDate?.takeIf { it.toInstant() != null }?.toInstant()?.disabledInstantMask()
                        val specialContractAmount = it.specialContractAmount
                        val currency = it.currency

                        return@map InsuranceSpecialContractUploadDto(
                            metadata,
                            specialContractName,
                            specialContractStatus,
                            expireDate,
                            specialContractAmount,
                            currency
                        )
                    }

                    return@map InsuranceInsuredUploadDto(metadata, insuredNumber, insuredName, isIsrName, isPrimary, specialContracts)
                }

                val coverages = it.coverages.map {
                    val metadata = MyDataEntityType.INSURANCE_COVERAGE.identifier
                    val coverageNumber = it.coverageNumber
                    val coverageStatus = it.coverageStatus
                    val coverageCompanyNumber = it.coverageCompanyNumber
                    val relation = it.relation
                    val coverageCode = it.coverageCode
                    // The coverage's subject is sent as its name.
                    val coverageName = it.subject
                    val coverageAmount = it.coverageAmount

                    // The constructor receives name, relation and status in a different order from
                    // the locals above, so changes must follow the InsuranceCoverageUploadDto
                    // parameter order.
                    return@map InsuranceCoverageUploadDto(metadata, coverageNumber, coverageName, relation, coverageStatus, coverageCode, coverageCompanyNumber, coverageAmount)
                }

                return@map InsuranceContractUploadDto(
                    metadata,
                    companyName,
                    contractNumber,
                    contractor,
                    contractName,
                    contractType,
                    contractStatus,
                    issueDate,
                    expireDate,
                    searchDate,
                    payCycle,
                    payAmount,
                    krwPayAmount,
                    payEndDate,
                    payCount,
                    isVariableContract,
                    isRenewableContract,
                    isUniversalContract,
                    currency,
                    insureds,
                    coverages
                )
            }

            // Car contracts are mapped alongside the regular contracts rather than inside them,
            // and have no insureds or coverages.
            val carContracts = it.carContracts.map {
                val metadata = MyDataEntityType.INSURANCE_CAR_CONTRACT.identifier
                val companyName = if (it.isManaged()) it.owner.singleOrNull()?.companyName ?: "" else ""
                val policyNumber = it.policyNumber.stringMask()
                val contractType = it.contractType
                val contractStatus = it.contractStatus
                val issueDate = it.issueDate?.takeIf { it.toInstant() != null }?.toInstant()?.disabledInstantMask()
                val expireDate = it.expireDate?.takeIf { it.toInstant() != null }?.toInstant()?.disabledInstantMask()
                // As for regular contracts, searchDate uses instantMask(63) and the other dates
                // use disabledInstantMask.
                val searchDate = it.searchDate?.takeIf { it.toInstant() != null }?.toInstant()?.instantMask(63)
                val payAmount = it.payAmount
                val contractAge = it.contractAge
                // carNumber is passed through stringMask, while carName is sent as stored.
                val carName = it.carName
                val contractDriver = it.contractDriver
                val selfPayRate = it.selfPayRate
                val selfPayAmount = it.selfPayAmount
                val carNumber = it.carNumber.stringMask()
                val isOwnDmgCoverage = it.isOwnDmgCoverage

                // carName and carNumber are passed before contractAge, contractDriver and the
                // self-pay values, not in the order the locals are read.
                return@map InsuranceCarContractUploadDto(
                    metadata,
                    companyName,
                    policyNumber,
                    contractType,
                    contractStatus,
                    issueDate,
                    expireDate,
                    searchDate,
                    payAmount,
                    carName,
                    carNumber,
                    contractAge,
                    contractDriver,
                    selfPayRate,
                    selfPayAmount,
                    isOwnDmgCoverage
                )
            }

            // The outer insurance DTO carries the unmasked top-level company name together with
            // both child lists.
            insurances.add(
                InsuranceUploadDto(
                    metadata,
                    companyName,
                    contracts,
                    carContracts
                )
            )
        }
        return insurances
    }

    /**
     * Returns one KeywordEngineUploadDto per keyword engine code, in first-seen order. Keywords
     * with no single owner fall into the null group, which is dropped when its first keyword lacks
     * exactly one owner.
     */
    fun groupKeywords(keywordList: ArrayList<Keyword>): ArrayList<KeywordEngineUploadDto> {
        return arrayListOf<KeywordEngineUploadDto>().also { outer ->
            val groupedKeywords = keywordList
                .groupBy {
                    it.owner.singleOrNull()?.keywordEngineCode
                }

            groupedKeywords.map map@{ (keywordEngineCode, keywords) ->
                val grouped = keywords.firstOrNull()?.owner?.singleOrNull()?.let {
                    val metadata = MyDataEntityType.KEYWORD_ENGINE.identifier
                    val keywordEngine = it.keywordEngineName
                    val keywords = it.keywords.map {
                        return@map KeywordMapper.toKeywordDomain(keyword = it)
                    }

                    KeywordEngineUploadDto(
                        metadata,
                        keywordEngine,
                        keywords
                    )
                }
                grouped?.let {
                    return@map it.also {
                        // Here keywords is again the group's list, so each engine DTO ends with
                        // only the input keywords that belong to it, e.g. an engine with 5 stored
                        // keywords and 2 in the input ends with those 2.
                        it.keywords = keywords.map {
                            return@map KeywordMapper.toKeywordDomain(keyword = it)
                        }
                    }
                }
            }
            .filterNotNull()
            .map { keywordEngine ->
                outer.add(keywordEngine)
            }
        }
    }

    /**
     * Returns one ShoppingMallUploadDto per shopping mall code, in first-seen order, dropping the
     * null group in the same way as groupKeywords.
     */
    fun groupShoppingOrders(shoppingOrderList: ArrayList<ShoppingOrder>): ArrayList<ShoppingMallUploadDto> {
        return arrayListOf<ShoppingMallUploadDto>().also { outer ->
            val groupedOrders = shoppingOrderList
                .groupBy {
                    it.owner.singleOrNull()?.shoppingMallCode
                }

            groupedOrders
                .map map@{ (shoppingMallCode, orders) ->
                    val grouped = orders.firstOrNull()?.owner?.singleOrNull()?.let {
                        val metadata = MyDataEntityType.SHOPPING_MALL.identifier
                        val shoppingMall = it.shoppingMallName
                        // This inner orders shadows the group's orders and holds every order
                        // stored on the mall; that list is replaced below.
                        val orders = it.orders.map {
                            return@map ShoppingOrderMapper.toShoppingOrder(shoppingOrder = it)
                        }

                        ShoppingMallUploadDto(
                            metadata,
                            shoppingMall,
                            orders
                        )
                    }
                    grouped?.let {
                        return@map it.also {
                            // This orders is the group's list, so each mall DTO ends with only the
                            // input orders, each converted by ShoppingOrderMapper.toShoppingOrder.
                            it.orders = orders.map {
                                return@map ShoppingOrderMapper.toShoppingOrder(shoppingOrder = it)
                            }
                        }
                    }
                }
                .filterNotNull()
                .map { shoppingMall ->
                    outer.add(shoppingMall)
                }
        }
    }

}
