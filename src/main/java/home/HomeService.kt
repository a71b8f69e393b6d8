/*
 * Fetches home banner items from the banner repository and returns one item per fetched item, in
 * the same order. For the two proposal banner types, each item is rebuilt so that its landing URL
 * carries the stored credential's did, mid and access token as query parameters. Every other type
 * passes through unchanged. The credential store is read once per matching item, not once per
 * call.
 */
package home

import app.consent.ConsentStringRepository
import app.proposal.ProposalRepositoryAdapter
import app.protocol.schema.BannerType
import auth2.AccessTokenRepository
import com.google.android.gms.internal.measurement.AppLogger
import credentials.CredentialStore
import feature.repository.homebanner.HomeBannerRepository
import home.banner.HomeBannerItem

class HomeService(
    private val userCredentialStore: CredentialStore,
    private val homeBannerRepository: HomeBannerRepository,
    accessTokenRepository: AccessTokenRepository,
    friendsInvitationRepository: ProposalRepositoryAdapter,
    val dailyAttendanceRepository: ConsentStringRepository
){
    /**
     * Suspends while the repository fetches. An empty fetch result gives an empty list.
     */
    suspend fun fetchHomeBanner2(): List<HomeBannerItem> {
        val items = homeBannerRepository.fetchBannerItems()
        val finalItems = mutableListOf<HomeBannerItem>()
        items.forEach { item ->
            var new = item
            when(item.type) {
                BannerType.CATEGORY_PROPOSAL_PURPOSE -> {
                    val credentialNow = userCredentialStore.loadCredential()
                    // Copies every field as it is except landingUrl, which gets the credential
                    // query appended.
                    new = HomeBannerItem(
                        type = item.type,
                        enabled = item.enabled,
                        title = item.title,
                        titleVisible = item.titleVisible,
                        imageUrl = item.imageUrl,
                        // The user's credentials are passed to the landing page as query parameters
                        landingUrl = item.landingUrl?.let{
                            StringBuilder(it)
                                .append(if (it.contains("?")) "&" else "?")
                                .append("did="+credentialNow.did+"&")
                                .append("mid="+credentialNow.mid+"&")
                                .append("X-Auth-Token="+credentialNow.accessToken)
                                .toString()
                                .trim()
                        } ?: "" ,
                        proposalId = item.proposalId,
                        purpose = item.purpose,
                        requireAccessToken = item.requireAccessToken
                    )
                    // Logs item.landingUrl, the URL before the query was appended, not the rebuilt
                    // one.
                    AppLogger.debug("HomeService, fetchHomeBanner(), type : ${new.type}," +
                            "title : ${new.title}, proposalId : ${new.proposalId}, landingUrl : ${item.landingUrl}")
                }

                BannerType.SINGLE_PROPOSAL -> {
                    // Repeats the category rebuild field for field. Any change to the query format
                    // must be made in both branches.
                    val credentialNow = userCredentialStore.loadCredential()
                    new = HomeBannerItem(
                        type = item.type,
                        enabled = item.enabled,
                        title = item.title,
                        titleVisible = item.titleVisible,
                        imageUrl = item.imageUrl,
                        landingUrl = item.landingUrl?.let{
                            StringBuilder(it)
                                .append(if (it.contains("?")) "&" else "?")
                                .append("did="+credentialNow.did+"&")
                                .append("mid="+credentialNow.mid+"&")
                                .append("X-Auth-Token="+credentialNow.accessToken)
                                .toString()
                                .trim()
                        } ?: "" ,
                        proposalId = item.proposalId,
                        purpose = item.purpose,
                        requireAccessToken = item.requireAccessToken
                    )
                    AppLogger.debug("HomeService, fetchHomeBanner(), type : ${new.type}," +
                            "title : ${new.title}, proposalId : ${new.proposalId}, landingUrl : ${item.landingUrl}")
                }
                else -> {}
            }
            // Added after the when, so each fetched item appears exactly once, whether or not it
            // was rebuilt.
            finalItems.add(new)
        }
        return finalItems
    }
}
