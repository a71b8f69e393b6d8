/*
 * Reads the locally stored user data out of two database handles into a single BackupMyDataDto,
 * and writes such a DTO back. collectBackup walks the first MyData row's entity tree level by
 * level, building a matching DTO at each level and converting stored dates to Instant through
 * toInstant. It then adds every KeywordAuth, BelreVel and ShoppingAuth row, the first
 * ServiceCenter row and the store coupon data produced by the mapper. restoreBackup takes the same
 * DTO and hands each section to its own writer inside a separate write call. myDataBackupDao
 * serves the user-data and auth sections, and featureDataBackupDao serves the service-center and
 * coupon sections. The two methods share only the constructor-supplied handles, so collect and
 * restore need no call order between them.
 */
package app.backup3

import app.backup2.BackupMyDataDto
import app.datetime.toInstant
import app.device.DeviceInfo
import app.dto.auth.KeywordAuthDto
import app.dto.auth.BelreVelDto
import app.dto.auth.ShoppingAuthDto
import app.finance.FinanceDto
import app.finance.HealthDto
import app.finance.LifeDto
import app.finance.MyDataDto
import credentials.CredentialStore
import dto.PushOptionDto
import dto.UserInfoDto
import dto.UserProfileDto
import dto.UserSettingDto
import dto.UserVerifiedDto
import finance.BankAccountBasicDto
import finance.BankAccountDetailDto
import finance.BankAccountDto
import finance.BankDto
import finance.BankMetaDto
import finance.BankTransactionDto
import finance.CardAccountDto
import finance.CardBillDetailDto
import finance.CardBillDto
import finance.CardDomesticTransactionDto
import finance.CardDto
import finance.CardForeignTransactionDto
import finance.CardMetaDto
import finance.CardPaymentDto
import finance.InsuranceCarContractDto
import finance.InsuranceContractDto
import finance.InsuranceCoverageDto
import finance.InsuranceDto
import finance.InsuranceInsuredDto
import finance.InsuranceMetaDto
import finance.InsuranceSpecialContractDto
import finance.StockAccountBasicDto
import finance.StockAccountDto
import finance.StockAssetDto
import finance.StockDto
import finance.StockMetaDto
import io.teltadex.odmpass.feature.model.entity.servicecenter.ServiceCenter
import io.teltadex.odmpass.mydata.model.entity.MyData
import io.teltadex.odmpass.mydata.model.entity.auth.KeywordAuth
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel
import io.teltadex.odmpass.mydata.model.entity.auth.ShoppingAuth
import io.teltadex.odmpass.mydata.model.entity.finance.Finance
import io.teltadex.odmpass.mydata.model.entity.health.Health
import io.teltadex.odmpass.mydata.model.entity.life.Life
import io.teltadex.odmpass.mydata.model.entity.user.PushOption
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import io.teltadex.odmpass.mydata.model.entity.user.UserSetting
import okio.FileSystem
import shopping.dto.KeywordDto
import shopping.dto.KeywordEngineDto
import shopping.dto.KeywordMetaDto
import shopping.dto.ShoppingMallDto
import shopping.dto.ShoppingMetaDto
import shopping.dto.ShoppingOrderDto
import shopping.dto.ShoppingProductCategoryDto
import shopping.dto.ShoppingProductDto
import mydata.writer.KeywordAuthWriter
import mydata.writer.BelreVelWriter
import mydata.writer.MyDataWriter
import mydata.realm.RealmWriter
import mydata.writer.ServiceCenterWriter
import mydata.writer.ShoppingAuthWriter
import mydata.writer.StoreCouponMapper
import mydata.writer.StoreCouponWriter
import servicecenter.dto.QuestionDto
import servicecenter.dto.ServiceCenterDto
import kotlinx.serialization.json.Json

/**
 * 데이터 백업 및 복원 서비스입니다.
 * */
class BackupManager(
    private val myDataBackupDao: RealmWriter,
    private val featureDataBackupDao: StoreCouponMapper,
    val userCredentialStore: CredentialStore,
) {
    /**
     * 백업/복원 작업을 위한 JSON 파서입니다.
     */
    val json = Json { encodeDefaults = true }

    private val deviceInfo = DeviceInfo()

    /**
     * 백업/복원 작업을 위한 코루틴 디스패처입니다.
     */
    val dispatcher = FileSystem.SYSTEM

    /**
     * 데이터 백업 로직의 구현부입니다.
     */
    fun collectBackup(): BackupMyDataDto {
        // 저장된 MyData 엔티티를 백업 DTO로 변환합니다.
        val myData = myDataBackupDao.getRealm().query(MyData::class, "TRUEPREDICATE").first().find()?.let {
            // Every nested lambda below rebinds it, so it names the MyData row only here and again
            // in the final MyDataDto call; id is read once up front from that row.
            val id = it.id
            val financeDto =
                (it.finance ?: Finance()).let {
                    // All DTO constructors in this method take positional arguments, so the field
                    // order here must follow each DTO's parameter order; swapping two fields of
                    // the same type still compiles and silently puts values in the wrong slot.
                    FinanceDto(
                        it.id,
                        it.banks.map {
                            // map keeps the stored order of banks, and each bank becomes one
                            // BankDto holding its accounts, optional meta and timestamp.
                            BankDto(
                                it.companyCode,
                                it.companyName,
                                it.accounts.map {
                                    // A BankAccountDto takes flags such as isMinus and
                                    // isForeignDeposit straight from the entity, along with three
                                    // child lists and the account's search date.
                                    BankAccountDto(
                                        it.id,
                                        it.accountNumber,
                                        it.accountName,
                                        it.accountType,
                                        it.accountStatus,
                                        it.isMinus,
                                        it.isForeignDeposit,
                                        it.isTransMemoAgreed,
                                        it.searchDate?.toInstant(),
                                        it.basics.mapTo(mutableListOf()) {
                                            BankAccountBasicDto(
                                                it.id,
                                                it.savingType,
                                                it.issueDate?.toInstant(),
                                                it.expireDate?.toInstant(),
                                                it.currency,
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.details.mapTo(mutableListOf()) {
                                            // Detail rows keep balance, withdrawal amount, offered
                                            // rate and latest round as stored; only the timestamp
                                            // is converted.
                                            BankAccountDetailDto(
                                                it.id,
                                                it.balance,
                                                it.withdrawAmount,
                                                it.offeredRate,
                                                it.currency,
                                                it.latestRound,
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.transactions.mapTo(mutableListOf()) {
                                            // Each date or timestamp goes through ?.toInstant(),
                                            // so a null stored value stays null in the DTO.
                                            BankTransactionDto(
                                                it.id,
                                                it.transactionTime?.toInstant(),
                                                it.transactionNumber,
                                                it.transactionType,
                                                it.transactionClass,
                                                it.amount,
                                                it.balance,
                                                it.memo,
                                                it.currency,
                                                it.round,
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.meta?.let {
                                    // Unlike the finance object above, a missing meta is not
                                    // replaced by a default; the DTO gets null here.
                                    BankMetaDto(
                                        it.companyCode,
                                        it.isConnected,
                                        it.totalAccount,
                                        it.totalTransaction,
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.timestamp?.toInstant(),
                            )
                        },
                        it.cards.map {
                            // Cards mirror the bank branch but hang payments and bills off the
                            // card company next to the accounts, so each card company yields three
                            // separate lists.
                            CardDto(
                                it.companyCode,
                                it.companyName,
                                it.accounts.map {
                                    // Card accounts hold both cardId and cardNumber, and split
                                    // their transactions into domestic and foreign lists, each
                                    // mapped on its own.
                                    CardAccountDto(
                                        it.id,
                                        it.cardId,
                                        it.cardNumber,
                                        it.cardName,
                                        it.cardType,
                                        it.isTraffic,
                                        it.isStoreNumberAgreed,
                                        it.isCashCard,
                                        it.cardBrand,
                                        it.annualFee,
                                        it.issueDate?.toInstant(),
                                        it.searchDate?.toInstant(),
                                        it.domesticTransactions.map {
                                            // Domestic rows carry a store number and installment
                                            // count, while the foreign rows below carry country
                                            // code, currency and a KRW amount instead; the two
                                            // DTOs are not interchangeable.
                                            CardDomesticTransactionDto(
                                                it.id,
                                                it.approvedNumber,
                                                it.approvedTime?.toInstant(),
                                                it.approvedStatus,
                                                it.paymentType,
                                                it.modifiedTime?.toInstant(),
                                                it.storeName,
                                                it.storeNumber,
                                                it.approvedAmount,
                                                it.modifiedAmount,
                                                it.installmentCount,
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.foreignTransactions.map {
                                            CardForeignTransactionDto(
                                                it.id,
                                                it.approvedNumber,
                                                it.approvedTime?.toInstant(),
                                                it.approvedStatus,
                                                it.paymentType,
                                                it.modifiedTime?.toInstant(),
                                                it.storeName,
                                                it.approvedAmount,
                                                it.modifiedAmount,
                                                it.countryCode,
                                                it.currency,
                                                it.krwAmount,
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.payments.map {
                                    // Payments are flat: one DTO per stored payment with its due
                                    // date, amount and timestamp.
                                    CardPaymentDto(
                                        it.id,
                                        it.payDueDate?.toInstant(),
                                        it.payAmount,
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.bills.map {
                                    // A bill nests its own detail list, giving company, then bill,
                                    // then detail, three levels under the card.
                                    CardBillDto(
                                        it.id,
                                        it.chargeAmount,
                                        it.chargeDay,
                                        it.chargeMonth,
                                        it.paidOutDate?.toInstant(),
                                        it.details.map {
                                            CardBillDetailDto(
                                                it.id,
                                                it.cardId,
                                                it.billTime?.toInstant(),
                                                it.billAmount,
                                                it.totalRound,
                                                it.round,
                                                it.balance,
                                                it.billType,
                                                it.storeName,
                                                it.storeNumber,
                                                it.currency,
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.meta?.let {
                                    CardMetaDto(
                                        it.companyCode,
                                        it.isConnected,
                                        it.totalAccount,
                                        it.totalTransaction,
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.timestamp?.toInstant(),
                            )
                        },
                        it.stocks.map {
                            // Stock companies hold accounts, each with basics and assets, all
                            // collected with plain map into read-only lists.
                            StockDto(
                                it.companyCode,
                                it.companyName,
                                it.accounts.map {
                                    StockAccountDto(
                                        it.id,
                                        it.accountNumber,
                                        it.accountName,
                                        it.accountType,
                                        it.issueDate?.toInstant(),
                                        it.baseDate?.toInstant(),
                                        it.searchDate?.toInstant(),
                                        it.isTaxBenefits,
                                        it.basics.map {
                                            StockAccountBasicDto(
                                                it.id,
                                                it.deposit,
                                                it.currency,
                                                it.creditLoanAmount,
                                                it.mortgageAmount,
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.assets.map {
                                            // An asset keeps quantity, purchase amount and
                                            // valuation amount side by side, all copied without
                                            // any arithmetic.
                                            StockAssetDto(
                                                it.id,
                                                it.productType,
                                                it.productTypeDetail,
                                                it.productCode,
                                                it.productName,
                                                it.creditType,
                                                it.quantity,
                                                it.purchaseAmount,
                                                it.valuationAmount,
                                                it.currency,
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.meta?.let {
                                    // Stock meta counts assets through totalAsset where bank and
                                    // card meta count transactions.
                                    StockMetaDto(
                                        it.companyCode,
                                        it.isConnected,
                                        it.totalAccount,
                                        it.totalAsset,
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.timestamp?.toInstant(),
                            )
                        },
                        it.insurances.map {
                            // Insurance is the deepest branch: company, then contract, then
                            // insured, then special contract, with coverages beside insureds and
                            // car contracts beside contracts.
                            InsuranceDto(
                                it.companyCode,
                                it.companyName,
                                it.contracts.map {
                                    InsuranceContractDto(
                                        it.id,
                                        it.policyNumber,
                                        it.contractor,
                                        it.contractName,
                                        it.contractType,
                                        it.contractStatus,
                                        it.issueDate?.toInstant(),
                                        it.expireDate?.toInstant(),
                                        it.searchDate?.toInstant(),
                                        it.payCycle,
                                        it.payAmount,
                                        it.krwAmount,
                                        it.payEndDate?.toInstant(),
                                        it.payCount,
                                        it.isVariable,
                                        it.isRenewable,
                                        it.isUniversal,
                                        it.currency,
                                        it.insureds.map {
                                            // An insured carries its own special contracts, so
                                            // each insured maps its own list separately.
                                            InsuranceInsuredDto(
                                                it.id,
                                                it.insuredNumber,
                                                it.insuredName,
                                                it.isIsrName,
                                                it.isPrimary,
                                                it.specialContracts.map {
                                                    // Special contracts sit four lambdas deep; every it
                                                    // here is the special-contract entity, not the
                                                    // insured or contract above it.
                                                    InsuranceSpecialContractDto(
                                                        it.id,
                                                        it.specialContractName,
                                                        it.specialContractStatus,
                                                        it.expireDate?.toInstant(),
                                                        it.specialContractAmount,
                                                        it.currency,
                                                        it.timestamp?.toInstant(),
                                                    )
                                                },
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.coverages.map {
                                            // Coverages hang off the contract, not off an insured,
                                            // so they are not tied to a particular insured in the
                                            // DTO.
                                            InsuranceCoverageDto(
                                                it.id,
                                                it.coverageNumber,
                                                it.subject,
                                                it.relation,
                                                it.coverageStatus,
                                                it.coverageCode,
                                                it.coverageCompanyNumber,
                                                it.coverageAmount,
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.carContracts.map {
                                    // Car contracts are mapped from the insurance company, not
                                    // from a contract, so they stand apart from the ordinary
                                    // contract list.
                                    InsuranceCarContractDto(
                                        it.id,
                                        it.policyNumber,
                                        it.contractType,
                                        it.contractStatus,
                                        it.issueDate?.toInstant(),
                                        it.expireDate?.toInstant(),
                                        it.searchDate?.toInstant(),
                                        it.payAmount,
                                        it.carName,
                                        it.carNumber,
                                        it.contractAge,
                                        it.contractDriver,
                                        it.selfPayRate,
                                        it.selfPayAmount,
                                        it.isOwnDmgCoverage,
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.meta?.let {
                                    // This meta counts contracts and car contracts separately
                                    // through totalContract and totalCarContract.
                                    InsuranceMetaDto(
                                        it.companyCode,
                                        it.isConnected,
                                        it.totalContract,
                                        it.totalCarContract,
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.timestamp?.toInstant(),
                            )
                        },
                        it.timestamp?.toInstant(),
                    )
                }
            // Life gets the same fallback as finance: a null life becomes a fresh Life, so lifeDto
            // is always built.
            val lifeDto =
                (it.life ?: Life()).let {
                    LifeDto(
                        it.id,
                        it.keywordEngines.map {
                            KeywordEngineDto(
                                it.keywordEngineCode,
                                it.keywordEngineName,
                                it.keywords.mapTo(mutableListOf()) {
                                    KeywordDto(
                                        it.id,
                                        it.mainType,
                                        it.subType,
                                        it.name,
                                        it.searchDate?.toInstant(),
                                        it.imageUrl,
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.meta?.let {
                                    // Keyword engine meta counts keywords through totalKeyword
                                    // and, like the other meta objects, stays null when absent.
                                    KeywordMetaDto(
                                        it.keywordEngineCode,
                                        it.isConnected,
                                        it.totalKeyword,
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.timestamp?.toInstant(),
                            )
                        },
                        it.shoppingMalls.map {
                            // Shopping malls nest orders, then products, then categories; a
                            // category DTO keeps only its category value and timestamp.
                            ShoppingMallDto(
                                it.shoppingMallCode,
                                it.shoppingMallName,
                                it.orders.map {
                                    ShoppingOrderDto(
                                        it.id,
                                        it.orderDate?.toInstant(),
                                        it.orderNumber,
                                        it.amount,
                                        it.savedAmount,
                                        it.paymentAmount,
                                        it.shippingCost,
                                        it.products.map {
                                            // Products keep their status and isCancelled flag as
                                            // stored and are not filtered, so cancelled items stay
                                            // in the backup.
                                            ShoppingProductDto(
                                                it.id,
                                                it.productCode,
                                                it.name,
                                                it.unitAmount,
                                                it.count,
                                                it.amount,
                                                it.option,
                                                it.status,
                                                it.isCancelled,
                                                it.categories.map {
                                                    ShoppingProductCategoryDto(
                                                        it.category,
                                                        it.timestamp?.toInstant(),
                                                    )
                                                },
                                                it.timestamp?.toInstant(),
                                            )
                                        },
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.meta?.let {
                                    // Shopping meta counts both orders and products for the mall.
                                    ShoppingMetaDto(
                                        it.shoppingMallCode,
                                        it.isConnected,
                                        it.totalOrder,
                                        it.totalProduct,
                                        it.timestamp?.toInstant(),
                                    )
                                },
                                it.timestamp?.toInstant(),
                            )
                        },
                        it.timestamp?.toInstant(),
                    )
                }
            // Health is converted by HealthDto.fromEntity rather than inline, with a fresh Health
            // standing in for a missing one.
            val healthDto = HealthDto.fromEntity(it.health ?: Health())
            val userInfoDto =
                (it.userInfo ?: UserInfo()).let {
                    UserInfoDto(
                        UserProfileDto.fromEntity(it.profile ?: UserProfile()),
                        (it.setting ?: UserSetting()).let {
                            UserSettingDto(
                                (it.pushOption ?: PushOption()).let {
                                    // PushOptionDto receives only the selected and subscribed
                                    // values of the push option.
                                    PushOptionDto(it.selected, it.subscribed)
                                },
                                it.installedApps.map { it },
                            )
                        },
                        it.verified?.let { UserVerifiedDto.fromEntity(it) },
                    )
                }
            // If the MyData query finds no row, find() yields null, the whole let block is skipped
            // and myData in the backup is null.
            MyDataDto(id, financeDto, lifeDto, healthDto, userInfoDto, it.timestamp?.toInstant())
        }

        // Every KeywordAuth row is read; toList copies the query results into a plain list before
        // mapping, and an empty table gives an empty list, not null.
        val keywordAuthList =
            myDataBackupDao.getRealm().query(KeywordAuth::class, "TRUEPREDICATE").find().toList().map {
                KeywordAuthDto(
                    it.keywordEngineCode,
                    it.isAuthenticated,
                    it.errorCode,
                    it.timestamp?.toInstant(),
                )
            }

        // Every BelreVel row is read, with each field copied as stored, including certPath and
        // certPassword.
        val belreVelList =
            myDataBackupDao.getRealm().query(BelreVel::class, "TRUEPREDICATE").find().toList().map {
                BelreVelDto(
                    it.serviceCode,
                    it.certPath,
                    it.certPassword,
                    it.authType,
                    it.errorCode,
                    it.timestamp?.toInstant(),
                )
            }

        // Shopping auth rows are read the same way, every row with its stored fields, and an empty
        // table again gives an empty list.
        val shoppingAuthList =
            myDataBackupDao.getRealm().query(ShoppingAuth::class, "TRUEPREDICATE").find().toList().map {
                ShoppingAuthDto(
                    it.shoppingMallCode,
                    it.loginId,
                    it.loginPassword,
                    it.errorCode,
                    it.timestamp?.toInstant(),
                )
            }

        // The service center comes from featureDataBackupDao, reached through its realm property
        // rather than getRealm(); only the first row is taken, and no row gives null.
        val serviceCenter =
            featureDataBackupDao.realm.query(ServiceCenter::class, "TRUEPREDICATE").first().find()?.let {
                ServiceCenterDto(
                    it.id,
                    it.questions.map {
                        // Each question keeps its id, key, validity flag and timestamp, in the
                        // stored order of the questions list.
                        QuestionDto(it.id, it.key, it.isValid, it.timestamp?.toInstant())
                    },
                )
            }

        // Coupon collection is left to featureDataBackupDao.toStoreCoupon; its result goes into
        // the backup as returned.
        val storeCoupon = featureDataBackupDao.toStoreCoupon()

        // Sections are passed positionally in the order myData, the three auth lists, service
        // center and coupon, which must match BackupMyDataDto's parameter order.
        return BackupMyDataDto(
            myData,
            keywordAuthList,
            belreVelList,
            shoppingAuthList,
            serviceCenter,
            storeCoupon,
        )
    }

    /**
     * 데이터 복원 로직의 구현부입니다.
     */
    suspend fun restoreBackup(backupMyData: BackupMyDataDto) {
        val myData = backupMyData.myData
        // A null myData writes nothing, leaving any MyData already stored untouched.
        if (myData != null) {
            // Each section is written in its own write call, so a failure in a later section
            // leaves the earlier sections already written.
            myDataBackupDao.getRealm().write(MyDataWriter(myData))
        }

        val keywordAuthList = backupMyData.keywordAuthList
        // The three auth lists are handed to their writers without a null or empty check; what an
        // empty list does depends on the writer.
        myDataBackupDao.getRealm().write(KeywordAuthWriter(keywordAuthList))

        val belreVelList = backupMyData.belreVelList
        myDataBackupDao.getRealm().write(BelreVelWriter(belreVelList))

        val shoppingAuthList = backupMyData.shoppingAuthList
        myDataBackupDao.getRealm().write(ShoppingAuthWriter(shoppingAuthList))

        val serviceCenter = backupMyData.serviceCenter
        if (serviceCenter != null) {
            // The service center goes to the feature handle, the same one it was read from in
            // collectBackup.
            featureDataBackupDao.realm.write(ServiceCenterWriter(serviceCenter))
        }

        // The elvis return ends the method when there is no coupon data, so any step added after
        // this line would be skipped for such backups.
        val storeCoupon = backupMyData.storeCoupon ?: return
        // The coupon write, like the service center write, goes through
        // featureDataBackupDao.realm.
        featureDataBackupDao.realm.write(StoreCouponWriter(storeCoupon))
    }

    companion object {
        /**
         * version is a compile-time constant on the companion object, readable as
         * BackupManager.version without an instance.
         */
        const val version = 0
    }
}
