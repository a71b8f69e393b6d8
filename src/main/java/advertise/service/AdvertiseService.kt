/*
 * Refreshes the access token when needed before each banner call, and turns repository results
 * into simple values. Click and expose reduce to a Boolean, while getProposalBanner returns an
 * AdvertiseResult. A missing token stops the call before the repository is reached.
 */
package advertise.service

import advertise.banner.Index
import app.advertise2.AdvertiseRepository
import app.error.ConnectionException
import auth2.AccessTokenRepository

class AdvertiseService(
    private val accessTokenRepository: AccessTokenRepository,
    private val advertiseRepository: AdvertiseRepository,
) {

    /**
     * Returns false when no token is obtained, when the repository call fails, or when the
     * response has a null result, so a false value does not tell these cases apart.
     */
    suspend fun clickProposalBanner(proposalId: String): Boolean =
        accessTokenRepository.refreshIfNecessary().value
            ?.let { advertiseRepository.clickProposalBanner(it, proposalId).getOrNull() }
            ?.result
            ?: false

    suspend fun exposeProposalBanner(proposalId: String): Boolean =
        accessTokenRepository.refreshIfNecessary().value
            ?.let { advertiseRepository.exposeProposalBanner(it, proposalId).getOrNull() }
            ?.result
            ?: false

    suspend fun getProposalBanner(proposalId: String): AdvertiseResult {
        val tokenResult = accessTokenRepository.refreshIfNecessary()
        val accessToken =
            tokenResult.value ?: return AdvertiseResult.Error(
                ConnectionException(
                    "AdvertiseService, getProposalBanner(), access token null",
                    tokenResult.error,
                )
            )

        val advertiseResponse = advertiseRepository.getProposalBanner(accessToken, proposalId)
        // A successful response with no body or no index still counts as Success and carries a
        // default Index(). Failures that are not already a ConnectionException are wrapped in one
        // with the cause kept.
        return advertiseResponse.fold(
            onSuccess = {
                it?.index?.let { index ->
                    AdvertiseResult.Success(index)
                } ?: AdvertiseResult.Success(Index())
            },
            onFailure = {
                AdvertiseResult.Error(it as? ConnectionException ?: ConnectionException("AdvertiseService, getProposalBanner()", it))
            }
        )
    }
}
