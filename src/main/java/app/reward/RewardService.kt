/*
 * Fetches reward statistics for a date range. It refreshes the access token, reads the stored
 * credential, then queries RewardRepository, and returns an Error result when the token or the
 * data is missing.
 */
package app.reward

import app.common.util.DateDuration
import auth2.AccessTokenRepository
import credentials.CredentialStore
import errors.FailureException
import kotlinx.datetime.Instant
import reward.repository.RewardRepository
import reward.repository.RewardStatisticsResult

class RewardService(
    private val userCredentialStore: CredentialStore,
    private val accessTokenRepository: AccessTokenRepository,
    private val rewardRepository: RewardRepository,
) {
    suspend fun getRewardStatistics(
        dateDuration: DateDuration,
    ): RewardStatisticsResult {
        // A null token skips the query entirely.
        val accessTokenResult = accessTokenRepository.refreshIfNecessary()
        val accessToken = accessTokenResult.value
        if (accessToken != null) {
            val credential = userCredentialStore.loadCredential()
            // timestamps() gives epoch milliseconds: (1000, 5000) means after 1 s, up to and
            // including 5 s.
            val timestamps = dateDuration.timestamps()
            val result = rewardRepository.getRewardStatistics(
                mcc = credential.did,
                memberId = accessToken,
                startExclusive = Instant.fromEpochMilliseconds(timestamps.first),
                endInclusive = Instant.fromEpochMilliseconds(timestamps.second),
            )
            if (result != null) {
                return result
            }
        }
        // The cause comes only from the token error, so a null repository result yields an error
        // with no cause.
        return RewardStatisticsResult.Error(
            FailureException(
                message = "RewardService, getRewardStatus()",
                cause = accessTokenResult.error?.cause,
            )
        )
    }
}
