package app.statistics2

import statistics.PushFeedbackRequest
import statistics.RecentLaunchTimeFailure
import statistics.RecentLaunchTimeRequest
import statistics.UserInfoRequest

/**
 * The open API's usage statistics: push feedback, recent launch dates and the user's info.
 */
interface StatisticsApi {
    suspend fun sendPushFeedback(pushMessage: PushFeedbackRequest, token: String): Result<Boolean>

    suspend fun sendRecentLaunchTime(recentDates: RecentLaunchTimeRequest, token: String): Result<RecentLaunchTimeFailure?>

    suspend fun sendUserInfo(userInfo: UserInfoRequest, token: String): Result<Boolean>
}
