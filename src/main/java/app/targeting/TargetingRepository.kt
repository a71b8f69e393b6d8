/*
 * Answers three kinds of question about one category of locally stored personal data, where the
 * category is picked by a ProposalQuery's schema name and the filter by its query string.
 * isMatched only reports whether anything matches. executeUploadDataQuery2 turns the matches into
 * JSON upload DTOs. getPreviewData turns them into at most three display rows. All three methods
 * resolve the MyDataEntityType the same way and share the same checker. The two data methods also
 * share the "*" shortcut and the early empty return, then branch on the entity name to pick a
 * cast, a MyDataMapper conversion and an output shape.
 */
package app.targeting

import com.google.android.gms.internal.measurement.AppLogger
import app.sort.CategoryNameSelector
import app.sort.ProposalQuery
import app.sort.ProposalUploadMapper
import app.mydata.MyDataEntityChecker
import app.mydata.convert.MyDataEntityType
import app.mydata.convert.MyDataMapper
import app.common.util.format
import io.teltadex.odmpass.mydata.model.entity.finance.bank.BankTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardDomesticTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.card.CardForeignTransaction
import io.teltadex.odmpass.mydata.model.entity.finance.insurance.Insurance
import io.teltadex.odmpass.mydata.model.entity.finance.stock.StockAccount
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import io.teltadex.odmpass.mydata.model.entity.user.UserSetting
import io.teltadex.odmpass.mydata.model.entity.user.UserVerified
import finance.BankAccountUploadDto
import finance.CardAccountUploadDto
import finance.InsuranceUploadDto
import finance.StockAccountUploadDto
import shopping.dto.KeywordEngineUploadDto
import shopping.dto.ShoppingMallUploadDto
import medical.dto.MedicalCheckupUploadDto
import medical.dto.MedicalRecordUploadDto
import dto.UserInfoUploadDto
import dto.UserProfileUploadDto
import dto.UserSettingUploadDto
import dto.UserVerifiedUploadDto
import proposal3.CodeTables
import proposal3.DataMarketPreviewVo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray

/**
 * Holds the entity checker used for every lookup: its query function for filtered searches and its
 * getRealm handle for the "*" full scans.
 */
class TargetingRepository(
    private val targetingDao: MyDataEntityChecker
) {
    /** Which of the sources behind the data categories are connected. */
    val connectionStatus = ConnectionStatus(targetingDao)

    /**
     * A single Json instance is shared by all encode and parse calls below. ignoreUnknownKeys only
     * changes decoding, so the output of these calls is the same without it.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Returns false when the schema names no MyDataEntityType. Returns true for "*" without
     * touching the store, so "*" matches even when no entity of that type is saved. Any other
     * query string counts as a match only when the checker returns at least one result.
     */
    fun isMatched(query: ProposalQuery): Boolean {
        val entityType = MyDataEntityType.entries.firstOrNull {
            it.entityName == query.schema
        }

        if (entityType == null) {
            AppLogger.error("TargetingRepository, executeQuery(), Cannot not find ${query.schema} from MyDataScheme")
            return false
        }

        if (query.query == "*") {
            return true
        }

        return !targetingDao
            .query(
                entityType = entityType,
                queryString = query.query
            )
            .isEmpty()
    }

    /**
     * Returns an empty JSON array in each failure case: an unknown schema, no results, or an
     * entity name with no branch below. For USER_INFO and every list-type category the result is
     * an array. USER_PROFILE, USER_VERIFIED and USER_SETTING return the single encoded element
     * instead, not wrapped in an array, so callers must handle both shapes.
     */
    fun executeUploadDataQuery2(query: ProposalQuery): JsonElement {
        val entityType = MyDataEntityType.entries.firstOrNull {
            it.entityName == query.schema
        }

        if (entityType == null) {
            AppLogger.error("TargetingRepository, executeUploadDataQuery(), Cannot not find ${query.schema} from MyDataScheme")
            return buildJsonArray {}
        }

        // "*" selects every stored entity of the scheme
        val results = when (query.query) {
            "*" -> {
                // TRUEPREDICATE is the Realm Query Language predicate that matches every object,
                // so this reads all stored objects of the type's entity class.
                targetingDao
                    .getRealm()
                    .query(entityType.entityClass, "TRUEPREDICATE")
                    .find()
            }
            else -> {
                targetingDao.query(
                    entityType = entityType,
                    queryString = query.query
                )
            }
        }

        // Stopping here means every branch below can call first() or map() on a non-empty result
        // set.
        if (results.isEmpty()) {
            AppLogger.error("TargetingRepository, executeUploadDataQuery(), RealmResults is empty from schema : ${query.schema}, query : ${query.query}")
            return buildJsonArray {}
        }

        // One mapper serves the whole call. Its offset is passed into the UserVerifiedUploadDto
        // conversions, and its instance methods do the grouping for the bank, card, insurance,
        // keyword and shopping branches.
        val myDataMapper = MyDataMapper(0)
        return when(entityType.entityName) {
            MyDataEntityType.USER_INFO.entityName -> {
                // Only the first UserInfo result is used; any further matches are ignored. Each
                // branch's cast assumes that the type's entity class is the class named in that
                // branch.
                val userInfo = results.first() as UserInfo
                val emptyUserInfoDto = UserInfoUploadDto()
                // A missing profile or setting is replaced by a default-constructed entity, so the
                // DTO conversions always get an object and never need a null check.
                val profileDto = UserProfileUploadDto.fromEntity(userInfo.profile ?: UserProfile())
                val settingDto = UserSettingUploadDto.fromEntity(userInfo.setting ?: UserSetting())
                val verified = userInfo.verified
                // Verified identity values take precedence over the profile values
                val userInfoUploadDto = if (verified != null) {
                    // The verified conversion receives the mapper's offset, unlike the profile and
                    // setting conversions, which take only the entity.
                    val verifiedDto = UserVerifiedUploadDto().fromEntity(verified, myDataMapper.offset)
                    // The arguments are positional, so they bind in the parameter order of copy.
                    // Reordering them, or adding a parameter to the DTO, could silently put a
                    // value into the wrong field when neighbouring fields share a type. In this
                    // branch gender, mobile operator, birth date, name and phone come from the
                    // verified record, and nickname, region, email and installed apps come from
                    // the profile and setting.
                    emptyUserInfoDto.copy(
                        MyDataEntityType.USER_INFO.identifier,
                        profileDto.nickName,
                        verifiedDto.gender,
                        profileDto.regionOfResidence,
                        verifiedDto.mobileNetworkOperator,
                        verifiedDto.birthDate,
                        profileDto.email,
                        verifiedDto.name,
                        verifiedDto.phoneNumber,
                        settingDto.installedApps
                    )
                } else {
                    // With no verified record, gender and birth date fall back to the profile.
                    // Mobile operator, name and phone number keep the defaults of the freshly
                    // constructed empty DTO.
                    emptyUserInfoDto.copy(
                        MyDataEntityType.USER_INFO.identifier,
                        profileDto.nickName,
                        profileDto.gender,
                        profileDto.regionOfResidence,
                        emptyUserInfoDto.mobileNetworkOperator,
                        profileDto.birthDate,
                        profileDto.email,
                        emptyUserInfoDto.name,
                        emptyUserInfoDto.phoneNumber,
                        settingDto.installedApps
                    )
                }
                // This encodes straight to a JsonElement, while the other branches encode to a
                // string and parse it back; both yield the same kind of tree.
                val element = json.encodeToJsonElement(
                    UserInfoUploadDto.serializer(),
                    userInfoUploadDto
                )

                // The user-info object is wrapped as a one-element array, unlike the other three
                // user branches below.
                buildJsonArray {
                    add(element)
                }
            }
            MyDataEntityType.USER_PROFILE.entityName -> {
                val result = results.first() as UserProfile
                val dto = UserProfileUploadDto.fromEntity(result)
                // Returned as a bare element, with no surrounding array.
                val element = json.encodeToString(
                    serializer = UserProfileUploadDto.serializer(),
                    value = dto
                ).let { json.parseToJsonElement(it) }
                element
            }
            MyDataEntityType.USER_VERIFIED.entityName -> {
                val result = results.first() as UserVerified
                // Uses the same mapper offset as the verified part of the USER_INFO branch.
                val dto = UserVerifiedUploadDto().fromEntity(result, myDataMapper.offset)
                val element = json.encodeToString(
                    serializer = UserVerifiedUploadDto.serializer(),
                    value = dto
                ).let { json.parseToJsonElement(it) }
                element
            }
            MyDataEntityType.USER_SETTING.entityName -> {
                val result = results.first() as UserSetting
                val dto = UserSettingUploadDto.fromEntity(result)
                val element = json.encodeToString(
                    serializer = UserSettingUploadDto.serializer(),
                    value = dto
                ).let { json.parseToJsonElement(it) }
                element
            }
            MyDataEntityType.MEDICAL_CHECKUP.entityName -> {
                val list = results.map { it as MedicalCheckup }
                // The checkup and record conversions and the stock conversion are called on
                // MyDataMapper itself, while the others go through the myDataMapper instance.
                val dtos = MyDataMapper.toMedicalCheckupDtos(ArrayList(list))
                buildJsonArray {
                    // Each DTO is encoded to a string, parsed back to a JsonElement and appended,
                    // so the array keeps the order in which the mapper returned the DTOs.
                    dtos.map { json.encodeToString(
                        serializer = MedicalCheckupUploadDto.serializer(),
                        value = it
                    ).let { json.parseToJsonElement(it) } }.forEach {
                        add(it)
                    }
                }
            }
            MyDataEntityType.MEDICAL_RECORD.entityName -> {
                val list = results.map { it as MedicalRecord }
                val dtos = MyDataMapper.toMedicalRecordDtos(ArrayList(list))
                buildJsonArray {
                    dtos.map { json.encodeToString(
                        serializer = MedicalRecordUploadDto.serializer(),
                        value = it
                    ).let { json.parseToJsonElement(it) } }.forEach {
                        add(it)
                    }
                }
            }
            MyDataEntityType.BANK_TRANSACTION.entityName -> {
                val list = results.map { it as BankTransaction }
                // The array gets one element per DTO returned by the grouping, not one per
                // transaction.
                val dtos = myDataMapper.groupBankTransactions(ArrayList(list))
                buildJsonArray {
                    dtos.map { json.encodeToString(
                        serializer = BankAccountUploadDto.serializer(),
                        value = it
                    ).let { json.parseToJsonElement(it) } }.forEach {
                        add(it)
                    }
                }
            }
            MyDataEntityType.CARD_DOMESTIC_TRANSACTION.entityName -> {
                val list = results.map { it as CardDomesticTransaction }
                val dtos = myDataMapper.groupCardDomesticTransactions(ArrayList(list))
                buildJsonArray {
                    dtos.map { json.encodeToString(
                        serializer = CardAccountUploadDto.serializer(),
                        value = it
                    ).let { json.parseToJsonElement(it) } }.forEach {
                        add(it)
                    }
                }
            }
            // Foreign card transactions are encoded with the same CardAccountUploadDto serializer
            // as domestic ones, so both branches produce the same element shape.
            MyDataEntityType.CARD_FOREIGN_TRANSACTION.entityName -> {
                val list = results.map { it as CardForeignTransaction }
                val dtos = myDataMapper.groupCardForeignTransactions(ArrayList(list))
                buildJsonArray {
                    dtos.map { json.encodeToString(
                        serializer = CardAccountUploadDto.serializer(),
                        value = it
                    ).let { json.parseToJsonElement(it) } }.forEach {
                        add(it)
                    }
                }
            }
            MyDataEntityType.STOCK_ACCOUNT.entityName -> {
                val list = results.map { it as StockAccount }
                val dtos = MyDataMapper.toStockAccountDtos(ArrayList(list))
                buildJsonArray {
                    dtos.map { json.encodeToString(
                        serializer = StockAccountUploadDto.serializer(),
                        value = it
                    ).let { json.parseToJsonElement(it) } }.forEach {
                        add(it)
                    }
                }
            }
            MyDataEntityType.INSURANCE.entityName -> {
                val list = results.map { it as Insurance }
                val dtos = myDataMapper.toInsuranceDtos(ArrayList(list))
                buildJsonArray {
                    dtos.map { json.encodeToString(
                        serializer = InsuranceUploadDto.serializer(),
                        value = it
                    ).let { json.parseToJsonElement(it) } }.forEach {
                        add(it)
                    }
                }
            }
            MyDataEntityType.KEYWORD.entityName -> {
                val list = results.map { it as Keyword }
                // As with the other grouped categories, the element count follows the grouped
                // DTOs, not the number of stored rows.
                val dtos = myDataMapper.groupKeywords(ArrayList(list))
                buildJsonArray {
                    dtos.map { json.encodeToString(
                        serializer = KeywordEngineUploadDto.serializer(),
                        value = it
                    ).let { json.parseToJsonElement(it) } }.forEach {
                        add(it)
                    }
                }
            }
            MyDataEntityType.SHOPPING_ORDER.entityName -> {
                val list = results.map { it as ShoppingOrder }
                val dtos = myDataMapper.groupShoppingOrders(ArrayList(list))
                buildJsonArray {
                    dtos.map { json.encodeToString(
                        serializer = ShoppingMallUploadDto.serializer(),
                        value = it
                    ).let { json.parseToJsonElement(it) } }.forEach {
                        add(it)
                    }
                }
            }
            else -> buildJsonArray {}
        }
    }

    /**
     * Builds preview rows for one category and returns at most the first three after sorting. An
     * unknown schema, no results, a user category or an unhandled entity name all give an empty
     * list. For most categories the three DataMarketPreviewVo fields carry category-specific
     * values rather than what their names suggest, as each branch shows.
     */
    fun getPreviewData(query: ProposalQuery): List<DataMarketPreviewVo> {
        val entityType = MyDataEntityType.entries.firstOrNull {
            it.entityName == query.schema
        }

        if (entityType == null) {
            AppLogger.error("TargetingRepository, executePreviewDataQuery(), Cannot not find ${query.schema} from MyDataScheme")
            return listOf()
        }

        // "*" selects every stored entity of the scheme
        val results = when (query.query) {
            "*" -> {
                targetingDao
                    .getRealm()
                    .query(entityType.entityClass, "TRUEPREDICATE")
                    .find()
            }
            else -> {
                targetingDao.query(
                    entityType = entityType,
                    queryString = query.query
                )
            }
        }

        if (results.isEmpty()) {
            AppLogger.error("TargetingRepository, executePreviewDataQuery(), RealmResults is empty from schema : ${query.schema}, query : ${query.query}")
            return listOf()
        }

        // ProposalUploadMapper is used only by the two card branches, which hand it their grouped
        // DTOs.
        val myDataMapper = MyDataMapper(0)
        val mapper = ProposalUploadMapper()

        val pridictedResults: List<DataMarketPreviewVo> = when(entityType.entityName) {
            // User categories have no preview rows, even when matching data exists.
            MyDataEntityType.USER_INFO.entityName -> {
                listOf()
            }
            MyDataEntityType.USER_PROFILE.entityName -> {
                listOf()
            }
            MyDataEntityType.USER_VERIFIED.entityName -> {
                listOf()
            }
            MyDataEntityType.USER_SETTING.entityName -> {
                listOf()
            }
            MyDataEntityType.MEDICAL_CHECKUP.entityName -> {
                val list = results.map { it as MedicalCheckup }
                val dtos = MyDataMapper.toMedicalCheckupDtos(ArrayList(list))

                // Each checkup DTO's results are sorted by date on their own and then
                // concatenated, so the order holds within a DTO but not across DTOs. sortedBy puts
                // null dates first. The date is formatted with the pattern yyyy.MM through the
                // project's format extension, or left empty when absent. A type of "0" selects the
                // first purpose label, and any other value selects the second.
                dtos.flatMap { dto ->
                    dto.results.sortedBy { it.checkupDate?.value }.map {
                        DataMarketPreviewVo(
                            organizationName = it.checkupType,
                            dateTime = it.checkupDate?.value?.let { date ->
                                date.format("yyyy.MM")
                            }.orEmpty(),
                            purpose = when (it.type) {
                                "0" -> {
                                    "본인 검진"
                                }
                                else -> {
                                    "자녀 검진"
                                }
                            }
                        )
                    }
                }
            }
            MyDataEntityType.MEDICAL_RECORD.entityName -> {
                val list = results.map { it as MedicalRecord }
                val dtos = MyDataMapper.toMedicalRecordDtos(ArrayList(list))
                // Records are sorted by treatment start date, with null dates first. The name gets
                // one of two prefixes depending on whether type.value equals the first label. The
                // purpose shows the first label when the record has any medicines, and the second
                // otherwise.
                dtos.sortedBy { it.treatmentStartDate?.value }.map {
                    DataMarketPreviewVo(
                        organizationName = "${if (it.type.value == "본인") "본인" else "피부양자"} ${it.treatmentType}",
                        dateTime = it.treatmentStartDate?.value?.let { date ->
                            date.format("yyyy.MM")
                        }.orEmpty(),
                        purpose = if (it.medicines.isNotEmpty()) "투약 기록" else "진료 기록"
                    )
                }
            }
            MyDataEntityType.BANK_TRANSACTION.entityName -> {
                val list = results.map { it as BankTransaction }
                val dtos = myDataMapper.groupBankTransactions(ArrayList(list))
                dtos.map {
                    // The three fields carry company name, account name and an account-type label.
                    // A code missing from CodeTables.accountTypes gives null, which orEmpty turns
                    // into an empty string.
                    DataMarketPreviewVo(
                        organizationName = it.companyName,
                        dateTime = it.accountName,
                        purpose = CodeTables.accountTypes[it.accountType].orEmpty(),
                    )
                }.sortedBy { it.organizationName }
            }
            MyDataEntityType.CARD_DOMESTIC_TRANSACTION.entityName -> {
                val list = results.map { it as CardDomesticTransaction }
                val dtos = myDataMapper.groupCardDomesticTransactions(ArrayList(list))
                // Row building and ordering for card data happen entirely in ProposalUploadMapper;
                // no sort is applied here.
                mapper.map(dtos)
            }
            MyDataEntityType.CARD_FOREIGN_TRANSACTION.entityName -> {
                val list = results.map { it as CardForeignTransaction }
                val dtos = myDataMapper.groupCardForeignTransactions(ArrayList(list))
                mapper.map(dtos)
            }
            MyDataEntityType.STOCK_ACCOUNT.entityName -> {
                val list = results.map { it as StockAccount }
                val dtos = MyDataMapper.toStockAccountDtos(ArrayList(list))
                dtos.map {
                    // Same layout as the bank rows, but the label comes from
                    // CodeTables.productCategories and the account name is unwrapped from its
                    // value holder.
                    DataMarketPreviewVo(
                        organizationName = it.companyName,
                        dateTime = it.accountName.value,
                        purpose = CodeTables.productCategories[it.accountType].orEmpty(),
                    )
                }.sortedBy { it.organizationName }
            }
            MyDataEntityType.INSURANCE.entityName -> {
                val list = results.map { it as Insurance }
                val dtos = myDataMapper.toInsuranceDtos(ArrayList(list))
                // For each company, car contracts are placed before ordinary contracts. The final
                // sortedBy is stable, so that order survives the second sort. For example, a
                // company with one car contract and two ordinary contracts yields the car row
                // first, then the two ordinary rows in their original order.
                dtos.sortedBy { it.companyName }.flatMap { dto ->
                    val insuranceContractDtos = dto.contracts.map {
                        DataMarketPreviewVo(
                            organizationName = dto.companyName,
                            dateTime = it.contractName,
                            purpose = CodeTables.insuranceTypes[it.contractType].orEmpty()
                        )
                    }

                    val carInsuranceContractDtos = dto.carContracts.map {
                        DataMarketPreviewVo(
                            organizationName = dto.companyName,
                            dateTime = it.carName,
                            purpose = CodeTables.carInsuranceTypes[it.contractType].orEmpty()
                        )
                    }

                    carInsuranceContractDtos.plus(insuranceContractDtos)
                }.sortedBy {
                    it.organizationName
                }
            }
            MyDataEntityType.KEYWORD.entityName -> {
                val list = results.map { it as Keyword }
                val dtos = myDataMapper.groupKeywords(ArrayList(list))
                // Keywords from all grouped DTOs are merged into one list before sorting by engine
                // name. The main-type and sub-type codes become labels through CodeTables, and
                // each is empty when the code is unknown.
                val entry = dtos.flatMap { it.keywords }
                entry.sortedBy { it.keywordEngineName }.map {
                    val mainType = CodeTables.searchEngines[it.mainType].orEmpty()
                    val subType = CodeTables.actionTypes[it.subType].orEmpty()
                    val name = it.keywordEngineName

                    DataMarketPreviewVo(
                        organizationName = mainType,
                        dateTime = subType,
                        purpose = name
                    )
                }
            }
            MyDataEntityType.SHOPPING_ORDER.entityName -> {
                val list = results.map { it as ShoppingOrder }
                val dtos = myDataMapper.groupShoppingOrders(ArrayList(list))

                // Orders from all groups are merged and sorted by mall name. Each product in an
                // order becomes its own row, so one order can fill the whole preview.
                val entry = dtos.flatMap { it.orders }
                entry.sortedBy { it.shoppingMallName }.flatMap { order ->
                    order.products.map {
                        val categories = if (it.categories.isNotEmpty()) {
                            // Category names are joined with "/". Each name comes from
                            // CategoryNameSelector, or is empty when it yields null, so a product
                            // with categories A, unknown and C gives "A//C". A product with no
                            // categories gets the fixed fallback label.
                            it.categories.joinToString("/", transform = { CategoryNameSelector(it).orEmpty() })
                        } else {
                            "기타"
                        }

                        DataMarketPreviewVo(
                            organizationName = categories,
                            dateTime = it.amount.toString(),
                            purpose = order.shoppingMallName
                        )
                    }
                }
            }
            else ->  listOf()
        }

        // The preview shows at most three entries
        val range = if (pridictedResults.size < 3) {
            pridictedResults.indices
        } else {
            // The two branches are needed because slicing 0..<3 on a list shorter than three
            // throws IndexOutOfBoundsException, while indices always fits. For example, 2 rows
            // give 0..1 and return both, 7 rows give 0..2, and an empty list gives an empty range.
            0..<3
        }

        // The cut happens after sorting, so the three rows kept are the first by each branch's
        // sort key.
        return pridictedResults.slice(range)
    }
}
