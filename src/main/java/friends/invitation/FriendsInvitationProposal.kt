/*
 * Immutable data describing an invitation proposal: its identity, its timing as kotlinx Instants,
 * a duration pair, its validity, a point value, a filter, and banner and landing URLs.
 */
package friends.invitation

import kotlinx.datetime.Instant

/**
 * landingParams defaults to three parameter names unless a caller supplies its own list.
 */
data class FriendsInvitationProposal(
    val id: String,
    val title: String,
    val createAt: Instant,
    val startDate: Instant,
    val endDate: Instant,
    val duration: Pair<String, String>,
    val valid: Boolean,
    val expectedHour: Int,
    val companyName: String,
    val point: Int,
    val filter: String,
    val bannerUrl: String,
    val landingUrl: String,
    val landingParams: List<String> = listOf(
        "did",
        "mid",
        "X-Auth-Token"
    )
) {
    /**
     * An empty companion lets extension functions be declared on
     * FriendsInvitationProposal.Companion.
     */
    companion object
}
