/*
 * Fetches proposals through the repository after refreshing the access token. When legacy data is
 * requested, it first runs an extra fetch limited to finished proposals. Only the second fetch's
 * Boolean is returned, and the first fetch's result is ignored. Two private mapper classes sort a
 * Result2's value with different comparators and yield an empty list when the value is null.
 */
package proposal

import app.reward2.ProposalFilter
import app.reward2.ProposalRepositoryImpl
import app.reward2.Result2
import app.reward2.RewardType
import auth2.AccessTokenRepository
import com.google.android.gms.internal.measurement.AppLogger

class ProposalService(
    private val proposalRepositoryImpl: ProposalRepositoryImpl,
    private val accessTokenRepository: AccessTokenRepository
) {

    init {
        ProposalsFirstMapper(this)
        ProposalsSecondMapper(this)
    }

    suspend fun fetchAll(includeLegacyData: Boolean): Boolean {
        // A null token value ends the method with false before any repository call is made.
        val accessToken =
            accessTokenRepository.refreshIfNecessary().value ?: return false
        AppLogger.info("ProposalService, fetchAll, includeLegacyData : " + includeLegacyData)
        if (includeLegacyData) {
            proposalRepositoryImpl.fetch(
                accessToken = accessToken,
                filter = ProposalFilter.AllButOnlyFinished,
                purposes = RewardType.resolver,
                proposalIds = emptyList()
            )
        }

        // This fetch covers all proposals and runs whether or not the legacy fetch ran.
        val proposalsSecondResult = proposalRepositoryImpl.fetch(
            accessToken = accessToken,
            filter = ProposalFilter.All,
            purposes = RewardType.resolver,
            proposalIds = emptyList()
        )


        return proposalsSecondResult
    }

    private class ProposalsFirstMapper(val service: ProposalService) :
        (Result2) -> List<ProposalInformationPeriod2> {
        override fun invoke(result: Result2): List<ProposalInformationPeriod2> =
            (result.value?.sortedWith(ProposalsFirstComparator()) ?: emptyList())
    }

    private class ProposalsSecondMapper(val service: ProposalService) :
        (Result2) -> List<ProposalInformationPeriod2> {
        override fun invoke(result: Result2): List<ProposalInformationPeriod2> =
            (result.value?.sortedWith(ProposalsSecondComparator()) ?: emptyList())
    }

}
