/*
 * Loads home banner cards from the API and turns them into display items, taking image and landing
 * URLs either from locally queried proposals or from the card itself. fetchBannerItems calls the
 * API, drops cards that filterBannerItem rejects, and then handles each remaining card by type.
 * For proposal-backed cards it queries proposalRepositoryImpl and passes the entity to
 * toBannerPreview, which picks a branch by the purpose code. Items without an image URL are
 * removed at the end. The ConsentRepository interface is delegated to the same proposal repository
 * that is queried here.
 */
package feature.repository.homebanner

import app.device.DeviceInfo
import app.homebanner.HomeBannerApi
import app.protocol.schema.BannerType
import app.protocol.schema.HomeBannerCard
import app.protocol.schema.SupportType
import app.reward2.ConsentRepository
import app.reward2.ProposalRepositoryImpl
import com.google.android.gms.internal.measurement.AppLogger
import friends.invitation.FriendsInvitationProposal
import home.banner.HomeBannerItem
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import odm.proposal.DailyAttendanceProposal
import proposal3.CommonProposalVo

class HomeBannerRepository(
    private val api: HomeBannerApi,
    private val proposalRepositoryImpl: ProposalRepositoryImpl,
) : ConsentRepository by proposalRepositoryImpl {

    /**
     * When the API call fails, the stack trace is logged and an empty list is returned; the return
     * inside getOrElse exits fetchBannerItems itself.
     */
    suspend fun fetchBannerItems(): List<HomeBannerItem> {
        val result =
            api.getBannerItems()
                .getOrElse {
                    AppLogger.error(it.stackTraceToString())
                    return emptyList()
                }

        val emptyUrlIncludedBannerItems = mutableListOf<HomeBannerItem>()
        // filterBannerItem returns a reason string for a rejected card and null for an accepted
        // one, so a card is kept only when the reason is null, and each reason is logged.
        val humanFriendlyItems =
            result.cards.filter { it.filterBannerItem().also { reason -> if (reason != null) AppLogger.info(reason) } == null }

        humanFriendlyItems.forEach { card ->
            if (card.type == BannerType.CATEGORY_PROPOSAL_PURPOSE) {
                // A category card without a purpose is skipped and adds no item.
                val purpose = card.purpose ?: return@forEach

                // Every proposal matching the purpose becomes its own item, so one category card
                // can yield zero, one or many items.
                val proposals =
                    proposalRepositoryImpl
                        .query(purpose.buildQuery())

                emptyUrlIncludedBannerItems.addAll(
                    proposals.map { entity ->
                        val banner = toBannerPreview(entity, purpose)
                        // The card's proposalId falls back to the entity's id: with proposalId ""
                        // the ifEmpty lambda supplies entity.proposalId, and with null the elvis
                        // does the same.
                        HomeBannerItem(
                            type = card.type,
                            enabled = card.enabled,
                            title = card.title,
                            titleVisible = card.titleVisible,
                            imageUrl = banner.first,
                            landingUrl = banner.second,
                            proposalId = card.proposalId?.ifEmpty { entity.proposalId } ?: entity.proposalId,
                            purpose = purpose,
                            requireAccessToken = false,
                        )
                    },
                )
                // Leaves this card here so that a category card is not also added again as a
                // single item below.
                return@forEach
            }

            // proposalId 가 있으면 해당 제안서의 배너를, 없으면 카드의 URL 을 사용한다.
            val banner =
                if (!card.proposalId.isNullOrEmpty()) {
                    // Only the first matching proposal is used; if none matches, toBannerPreview
                    // gets null and returns two empty strings, so the item is dropped by the final
                    // filter.
                    toBannerPreview(
                        proposalRepositoryImpl.query(card.buildProposalQuery()).firstOrNull(),
                        card.purpose,
                    )
                } else {
                    // Missing URLs become empty strings, so a card without banner_image_url
                    // reaches the list and is then removed by the final filter.
                    Pair(card.banner_image_url ?: "", card.landing_page_url ?: "")
                }
            emptyUrlIncludedBannerItems.add(
                HomeBannerItem(
                    type = card.type,
                    enabled = card.enabled,
                    title = card.title,
                    titleVisible = card.titleVisible,
                    imageUrl = banner.first,
                    landingUrl = banner.second,
                    proposalId = card.proposalId ?: "",
                    purpose = card.purpose ?: 0,
                    requireAccessToken = false,
                ),
            )
        }
        // Only imageUrl is checked, so an item with an image but an empty landing URL is kept.
        val emptyUrlFilteredBannerItems =
            emptyUrlIncludedBannerItems.filter {
                it.imageUrl.isNotEmpty()
            }.toList()

        AppLogger.info(
            "HomeBannerRepository, fetchBannerItems()" +
                    " : result :  $result \n" +
                    " emptyUrlIncluded : $emptyUrlIncludedBannerItems \n" +
                    " emptyUrlFiltered : $emptyUrlFilteredBannerItems",
        )

        // bannerUrl 이 empty 인 경우는 리스트에서 제외시킨다.
        return emptyUrlFilteredBannerItems
    }

    /**
     * The conditions are tested in order and the first match supplies the reason, so a disabled
     * card is reported as disabled even when its dates are also out of range.
     */
    private fun HomeBannerCard.filterBannerItem(): String? {
        val reason =
            when {
                !enabled -> "HomeBannerRepository, filterBannerItem, not enabled : $enabled"
                // A simple landing card is rejected only when both URLs are null; one present URL
                // is enough to pass this check.
                type == BannerType.SIMPLE_BANNER_LANDING &&
                    banner_image_url == null && landing_page_url == null ->
                    "HomeBannerRepository, filterBannerItem, url must not be null, card.type : SIMPLE_BANNER_LANDING " +
                        " banner: $banner_image_url, landing : $landing_page_url"

                // An empty proposalId passes this check. The card then takes the URL branch
                // below, because that branch tests isNullOrEmpty.
                type == BannerType.SINGLE_PROPOSAL &&
                    proposalId == null ->
                    "HomeBannerRepository, filterBannerItem, banner type is oHomeBannerCardType.SINGLE_PROPOSAL," +
                        " proposalId must not be null, proposalId : $proposalId"

                // Each bound is parsed as an instant and compared with the current time, and a
                // null bound is not checked. For example, a not_after earlier than now rejects the
                // card.
                not_before?.let { Instant.parse(it) > Clock.System.now() } == true ||
                    not_after?.let { Instant.parse(it) < Clock.System.now() } == true ->
                    "HomeBannerRepository, filterBannerItem, invalid duration , notBefore : $not_before, notAfter : $not_after"

                !checkSupportedPlatform(supportedPlatforms) ->
                    "HomeBannerRepository, filterBannerItem, not supported platform : $supportedPlatforms"

                else -> null
            }
        return reason
    }

    private fun checkSupportedPlatform(platform: SupportType): Boolean {
        // Matching is by substring of the lowercased osVersion. Any other SupportType value
        // accepts every device.
        val os = DeviceInfo().osVersion.lowercase()
        return when (platform) {
            SupportType.SUPPORT_ANDROID -> os.contains("android")
            SupportType.SUPPORT_IOS -> os.contains("ios")
            else -> true
        }
    }

    /**
     * Queries one proposal by id, passing an absent id as an empty string.
     */
    private fun HomeBannerCard.buildProposalQuery(): String =
        buildQuery(
            id = proposalId ?: "",
            singleOrCategory = true,
        )

    /**
     * Turns a purpose code into a query listing only that purpose, using the repository's
     * buildQuery with singleOrCategory set.
     */
    private fun Int.buildQuery(): String =
        this@HomeBannerRepository.buildQuery(
            singleOrCategory = true,
            purposes = listOf(this),
        )

    // (배너 이미지 URL, 랜딩 URL)
    private fun toBannerPreview(entity: ProposalEntity?, purpose: Int?): Pair<String, String> {
        // A missing entity gives two empty strings, which later drops the caller's item.
        entity ?: return Pair("", "")
        return when (purpose) {
            // 출석 체크 배너
            602 -> {
                // If the entity cannot be converted, both URLs are empty.
                val banner =
                    DailyAttendanceProposal
                        .fromEntity(entity)
                        ?: return Pair(
                            "",
                            "",
                        )
                Pair(
                    banner.bannerUrl,
                    banner.landingUrl,
                )
            }

            600 -> {
                // Missing static content, a missing imageUrl or a missing field each become an
                // empty string.
                val content = entity.static?.content ?: return Pair("", "")
                val banner = content.imageUrl
                Pair(
                    banner?.banner ?: "",
                    banner?.landing ?: "",
                )
            }

            601 -> {
                // The URLs come from static.inviteFriendContent, but only when
                // CommonProposalVo.fromProposal also returns a value; if inviteFriendContent is
                // absent, an error is logged and the result is null.
                val invitationProposal =
                    CommonProposalVo.fromProposal(entity)?.let {
                        entity.static?.inviteFriendContent?.let { content ->
                            FriendsInvitationProposal(
                                id = it.id,
                                title = content.title,
                                createAt = it.createAt,
                                startDate = it.startDate,
                                endDate = it.endDate,
                                duration = it.duration,
                                valid = it.isActive,
                                expectedHour = it.remainingHours,
                                companyName = it.companyName,
                                point = it.point,
                                filter = it.filter,
                                bannerUrl = content.imageUrl,
                                landingUrl = content.landingUrl,
                            )
                        } ?: run {
                            AppLogger.error("FriendsInvitationProposalVo, inviteFriendContent in Proposal is null")
                            null
                        }
                    }

                // A null invitation gives two empty strings.
                invitationProposal?.let {
                    Pair(it.bannerUrl, it.landingUrl)
                } ?: run {
                    Pair("", "")
                }
            }

            else -> {
                // Any other purpose, including null, reads the same static content fields as the
                // 600 branch and defaults each missing value to an empty string.
                var banner = ""
                var landing = ""

                entity.static
                    ?.content
                    ?.imageUrl
                    ?.let {
                        banner = it.banner ?: ""
                        landing = it.landing ?: ""
                    }
                Pair(banner, landing)
            }
        }
    }
}
