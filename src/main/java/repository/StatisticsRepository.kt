/*
 * Wraps statistics calls by building request objects and forwarding them, with an OS code, to
 * StatisticsApi. The API's Result is returned unchanged. Each request receives the same code,
 * feedback or mw, as both of its first two arguments.
 */
package repository

import app.statistics2.StatisticsApi
import statistics.PushFeedbackRequest
import statistics.PushPayload
import statistics.RecentLaunchDate
import statistics.RecentLaunchTimeFailure
import statistics.RecentLaunchTimeRequest
import statistics.UserInfoDetail
import statistics.UserInfoRequest

class StatisticsRepository(
    val statApi: StatisticsApi
) {

    suspend fun sendPushFeedback(
        pushFeedbackCode: String,
        pushItem: PushPayload,
        osCode: String
    ): Result<Boolean> {
        // The single push item is wrapped in a one-element list.
        return statApi.sendPushFeedback(
            PushFeedbackRequest(
                pushFeedbackCode, pushFeedbackCode, listOf(pushItem)
            ),
            osCode
        )
    }

    @JvmName("sendStatList")
    suspend fun sendStatList(
        mwCode: String,
        osCode: String,
        statList: List<RecentLaunchDate>
    ): Result<RecentLaunchTimeFailure?> {
        // A non-null failure lists the ids that StatisticsService.removeSyncedIds leaves without
        // an update.
        return statApi.sendRecentLaunchTime(
            RecentLaunchTimeRequest(mwCode, mwCode, statList),
            osCode
        )
    }

    suspend fun sendUserInfo(
        userInfo: UserInfoDetail,
        mwCode: String,
        osCode: String
    ): Result<Boolean> {
        return statApi.sendUserInfo(
            UserInfoRequest(mwCode, mwCode, userInfo),
            osCode
        )
    }
}
