/*
 * Looks up one proposal by id and builds the detail object the transaction screen shows, or null
 * if any required part is missing. Its required static fields are first checked into a common view
 * object. The purchase section then adds categories, the period, the query and date ranges taken
 * from the query's timestamps. If a detail was built, the targeting repository adds verification,
 * condition, preview and connection results from the proposal's condition JSON. The outcome is
 * then written to both transaction and mutableState.
 */
package app.transaction.detail

import app.common.util.format
import app.common.util.toUtc
import app.datetime.DatePeriod
import app.datetime.toInstant
import app.datetime.toPeriodLabel
import app.sort.ProposalCondition
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import proposal3.CommonProposalDetailVoImpl as CommonProposalDetailVo
import proposal3.DataMarketProposalDetail
import proposal3.DateRangeParser
import proposal3.ProposalCategory

/**
 * Runs as an extension of the view model, so it reads the use case and writes the published state
 * of that instance directly.
 */
suspend fun TransactionDetailViewModel.getDetailItemById(
    id: String,
) {
    val dataMarketUseCase = dataMarketUsecase
    val dataMarketRepository = dataMarketUseCase.dataMarketService.dataMarketRepository
    val targetingRepository = dataMarketUseCase.dataMarketService.targetingRepository
    // Stays null unless every stage below succeeds; the final assignments publish whatever this
    // holds, so a failed lookup clears any earlier detail.
    var detailVo: DataMarketProposalDetail? = null

    // An empty id skips every lookup and the function publishes null.
    if (id.isNotEmpty()) {
        val proposalJson =
            dataMarketRepository.buildQuery(
                id = id,
            )
        // Only the first entity returned by the query is used; with no match, commonVo and the
        // detail both end up null.
        val proposalEntity =
            dataMarketRepository.proposalRepositoryImpl.query(proposalJson)
                .firstOrNull()

        // Each required field is checked in turn, and the first missing one logs an error and
        // makes the whole result null, so later fields are never read.
        val commonVo =
            proposalEntity?.let { proposal ->
                val static = proposal.static
                if (static == null) {
                    AppLogger.error("CommonProposalDetailVoImpl, static in Proposal is null")
                    null
                } else {
                    val content = static.content
                    if (content == null) {
                        AppLogger.error("CommonProposalDetailVoImpl, content in Proposal is null")
                        null
                    } else {
                        val rewardPolicy = static.rewardPolicy
                        if (rewardPolicy == null) {
                            AppLogger.error("CommonProposalDetailVoImpl, rewardPolicy in Proposal is null")
                            null
                        } else {
                            // The start is converted to an Instant here and kept for the notBefore
                            // field, which is stored in UTC.
                            val notBefore = static.notBefore?.toInstant()
                            if (notBefore == null) {
                                AppLogger.error("CommonProposalDetailVoImpl, notBefore in Proposal is null")
                                null
                            } else {
                                val notAfter = static.notAfter?.toInstant()
                                if (notAfter == null) {
                                    AppLogger.error("CommonProposalDetailVoImpl, notAfter in Proposal is null")
                                    null
                                } else {
                                    // A missing margin rate falls back to zero, so the whole
                                    // reward amount becomes the user's point.
                                    val margin =
                                        rewardPolicy.marginRate
                                            ?: run {
                                                AppLogger.error(
                                                    "CommonProposalDetailVoImpl, marginRate in Proposal is null, so it will be assumed 0.0",
                                                )
                                                0F
                                            }
                                    // Adding one second makes an inclusive end such as 23:59:59
                                    // show as the following day in the due date.
                                    val dueInstant =
                                        notAfter.plus(DateTimePeriod(seconds = 1), TimeZone.currentSystemDefault())
                                    val dueDate =
                                        dueInstant.format(
                                            "yyyy.MM.dd",
                                        )
                                    // A missing company also yields null, but unlike the other
                                    // checks above it logs nothing.
                                    val company = static.content?.description?.company
                                    if (company == null) {
                                        null
                                    } else {
                                        // Point and margin always add up to the reward amount,
                                        // since both use the same truncated product: with an
                                        // amount of 1000 and a rate of 0.1, point is 900 and
                                        // margin is 1000 − 900 = 100.
                                        CommonProposalDetailVo(
                                            id = proposal.proposalId,
                                            title = content.description?.title ?: "",
                                            description = content.description?.detail ?: "",
                                            landing = content.imageUrl?.banner ?: "",
                                            point = (rewardPolicy.amount * (1 - margin)).toInt(),
                                            margin =
                                                rewardPolicy.amount - ((1 - margin) * rewardPolicy.amount).toInt(),
                                            dueDate = dueDate,
                                            maxIssuable = static.maxIssuable ?: 0L,
                                            companyName = company.name,
                                            companyRepresentative = company.ceo,
                                            companyRegisterNum = company.registrationNo,
                                            companyPhoneNum = company.tel,
                                            companyAddress = company.address,
                                            condition = static.condition ?: "",
                                            notBefore = notBefore.toUtc(),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // The second stage needs both the validated common fields and the raw entity, because
        // purchase data and categories are not copied into commonVo.
        if (commonVo != null && proposalEntity != null) {
            val static = proposalEntity.static
            if (static != null) {
                val description = static.content?.description
                val contentPurchase = proposalEntity.static?.content?.purchase
                if (contentPurchase != null) {
                    // An empty category list is logged but kept, so dataCategory and giroCodeList
                    // come out empty.
                    val category =
                        contentPurchase.category.ifEmpty {
                            AppLogger.error("DataMarketProposalDetailVo, category in Proposal is empty")
                            emptyList()
                        }
                    // The period, query and upload URL below fall back to an empty string, so
                    // these three never block the detail from being built.
                    val period =
                        contentPurchase.selectRange
                            ?: run {
                                AppLogger.error(
                                    "DataMarketProposalDetailVo, selectRange in Proposal is null, it will be assumed as empty string",
                                )
                                ""
                            }
                    val query =
                        contentPurchase.selectQuery
                            ?: run {
                                AppLogger.error(
                                    "DataMarketProposalDetailVo, selectQuery in Proposal is null, it will be assumed as empty string",
                                )
                                ""
                            }
                    val attachment =
                        contentPurchase.uploadUrl
                            ?: run {
                                AppLogger.error(
                                    "DataMarketProposalDetailVo, uploadUrl in Proposal is null, it will be assumed as empty string",
                                )
                                ""
                            }

                    // Matches timestamps written as date@time, with hyphen and colon separators;
                    // each digit group may be shorter than usual or even empty.
                    val regexPattern =
                        Regex(
                            "([0-9]{0,4}-[0-9]{0,2}-[0-9]{0,2}@[0-9]{0,2}:[0-9]{0,2}:[0-9]{0,2})",
                        )

                    var medicalDataRange = ""
                    var dataRange = ""
                    // The raw selectQuery is parsed here, not the defaulted query value, so a null
                    // query skips range extraction and both ranges stay empty. Each element is
                    // read as an object with query and schema strings.
                    contentPurchase.selectQuery?.let { queryStr ->
                        val queryJson = Json.parseToJsonElement(queryStr)
                        val dataRangeList: JsonArray = queryJson.jsonArray
                        dataRangeList.forEach {
                            val query = it.jsonObject["query"]?.jsonPrimitive?.content
                            val schema = it.jsonObject["schema"]?.jsonPrimitive?.content
                            // UserInfo entries carry no date range and are skipped; an entry with
                            // no schema is still processed.
                            if (schema != "UserInfo") {
                                // Collects every timestamp matched in the query
                                val dataRangeValue =
                                    ArrayList<Instant>().apply {
                                        query?.also {
                                            // The text returned by replace is thrown away. The
                                            // call is used only because the transform runs once
                                            // for each match, from left to right, and fills the
                                            // list with their Instants.
                                            regexPattern.replace(
                                                it,
                                                DateRangeParser(this),
                                            )
                                        }
                                    }
                                // At least two timestamps are needed. The first is the start and
                                // the last is the end, and the end gets one extra second, as the
                                // due date does. With zero or one match the range is an empty
                                // string.
                                val rangeString =
                                    if (dataRangeValue.size > 1) {
                                        DatePeriod(
                                            startDate = dataRangeValue.first(),
                                            endDate =
                                                dataRangeValue.last().plus(
                                                    DateTimePeriod(seconds = 1),
                                                    TimeZone.currentSystemDefault(),
                                                ),
                                        ).format("yyyy.MM.dd HH:mm")
                                    } else {
                                        ""
                                    }
                                // For MedicalRecord, each later entry overwrites the range, so the
                                // last one wins. For other schemas, the first non-empty range is
                                // kept, and an empty result leaves room for a later entry.
                                if (schema == "MedicalRecord") {
                                    medicalDataRange = rangeString
                                } else if (dataRange.isEmpty()) {
                                    dataRange = rangeString
                                }
                            }
                        }
                    }
                    AppLogger.debug("DataMarketProposalDetailVo, dataRange : $dataRange medicalDataRange : $medicalDataRange")

                    // isApplied and the delivery and contact fields start at fixed defaults here.
                    // Only the verification and targeting fields are filled in later, by the block
                    // below.
                    detailVo =
                        DataMarketProposalDetail(
                            id = commonVo.id,
                            title = commonVo.title,
                            description = commonVo.description,
                            landing = commonVo.landing,
                            point = commonVo.point,
                            maxIssuable = commonVo.maxIssuable,
                            companyName = commonVo.companyName,
                            companyRepresentative = commonVo.companyRepresentative,
                            companyRegisterNum = commonVo.companyRegisterNum,
                            companyPhoneNum = commonVo.companyPhoneNum,
                            companyAddress = commonVo.companyAddress,
                            condition = commonVo.condition,
                            notBefore = commonVo.notBefore,
                            margin = commonVo.margin,
                            dueDate = commonVo.dueDate,
                            isApplied = false,
                            category =
                                static.category.map {
                                    // category comes from the proposal's static categories, while
                                    // dataCategory below comes from the purchase categories.
                                    ProposalCategory(category = it.toString())
                                },
                            dataCategory =
                                category.map {
                                    ProposalCategory(it.toString())
                                },
                            dataPeriod = period.toPeriodLabel(),
                            dataRange = dataRange,
                            medicalDataRange = medicalDataRange,
                            detail = commonVo.description,
                            uploadUrl = attachment,
                            giroCodeList = contentPurchase.category.map { it.toInt() },
                            giroNm = 0,
                            deliveryMethod = 0,
                            email = "",
                            phoneNumber = "",
                            purpose = description?.detail ?: "",
                            rule = query,
                            period = period,
                            privacyPolicy = description?.privacyPolicy.orEmpty(),
                        )
                } else {
                    // Without a purchase section nothing is built, so null is published even
                    // though the common fields were valid.
                    AppLogger.error("DataMarketProposalDetailVo, contentPurchase in Proposal is null")
                }
            }
        }
    }

    // The verification and targeting results are computed only for a detail that was fully built.
    if (detailVo != null) {
        val dataMarketProposal: DataMarketProposalDetail = detailVo
        val verified = dataMarketUseCase.dataMarketService.userInfoRepository.getVerifiedInfo()
        // The user counts as verified only if the connecting information is non-empty; a null
        // result from the repository means unverified.
        dataMarketProposal.isUserVerified = !verified?.connectingInformation.isNullOrEmpty()

        val json = targetingRepository.json
        val condition = dataMarketProposal.condition

        // The condition JSON is decoded separately for each of the three maps, each inside its own
        // try. A failure in one leaves only that map empty and does not stop the others.
        dataMarketProposal.conditionResultList =
            try {
                // A category is true only when every one of its predicates matches, and a category
                // with no predicates counts as matched. If a category appears twice, associate
                // keeps the later entry.
                json.decodeFromString(ArraySerializer(ProposalCondition.serializer()), condition)
                    .associate {
                        "${it.category}" to it.predicate.all { item -> targetingRepository.isMatched(item) }
                    }
            } catch (e: Exception) {
                AppLogger.error("TargetingRepository, executeCondition(), e.message: ${e.message}")
                emptyMap()
            }

        dataMarketProposal.previewDataList =
            try {
                // Only the first predicate of each category is used for the preview. A category
                // with no predicates makes first() throw, which empties the whole preview map.
                json.decodeFromString(ArraySerializer(ProposalCondition.serializer()), condition)
                    .associate {
                        "${it.category}" to targetingRepository.getPreviewData(it.predicate.first())
                    }
            } catch (e: Exception) {
                AppLogger.error("TargetingRepository, executePreviewData(), e.message: ${e.message}")
                emptyMap()
            }

        dataMarketProposal.connectionDataList =
            try {
                // The connection status is read inside the try, so an exception while reading it
                // gives an empty map, not a crash.
                val connectionStatus = targetingRepository.connectionStatus
                json.decodeFromString(ArraySerializer(ProposalCondition.serializer()), condition)
                    .associate {
                        // The three 1002xx codes share one connection check, and any code not
                        // listed maps to false.
                        val categoryCode = "${it.category}"
                        // Whether the data source behind each category code is connected
                        categoryCode to
                            when (categoryCode) {
                                "100100" -> connectionStatus.hasConnection100100()
                                "100200", "100201", "100202" -> connectionStatus.hasConnection100200()
                                "100300" -> connectionStatus.hasConnection100300()
                                "100400" -> connectionStatus.hasConnection100400()
                                "110101" -> connectionStatus.hasConnection110101()
                                "110102" -> connectionStatus.hasConnection110102()
                                "120101" -> connectionStatus.hasConnection120101()
                                "120200" -> connectionStatus.hasConnection120200()
                                else -> false
                            }
                    }
            } catch (e: Exception) {
                AppLogger.error("TargetingRepository, executeConnectionData(), e.message: ${e.message}")
                emptyMap()
            }

        val conditionResults = dataMarketProposal.conditionResultList
        // An empty result map counts as not satisfied, so a condition that failed to decode never
        // passes through the vacuous truth of all().
        dataMarketProposal.isConditionSatisfied =
            conditionResults.isNotEmpty() && conditionResults.all { it.value }
        // Counts the categories whose preview data is non-empty, so categories with empty previews
        // are left out.
        dataMarketProposal.previewDataCount =
            dataMarketProposal.previewDataList.values.count { it.isNotEmpty() }
        // Counts the categories whose data source is connected.
        dataMarketProposal.connectionDataCount =
            dataMarketProposal.connectionDataList.values.count { it }
    }

    // Both targets are written even when the detail is null, so observers see a missing proposal
    // as a cleared state.
    this.transaction = detailVo
    mutableState.value = detailVo
}
