@file:JvmName("StatisticsApiCalls")

package app.statistics2

import statistics.PushFeedbackRequest
import statistics.UserInfoRequest

// For the Java continuations: StatisticsApi's senders under JVM names Java can call (a Result
// return mangles an interface member's name, and an interface member can't take @JvmName).

@JvmName("sendPushFeedback")
suspend fun StatisticsApi.sendPushFeedbackFromJava(pushMessage: PushFeedbackRequest, token: String): Result<Boolean> =
    sendPushFeedback(pushMessage, token)

@JvmName("sendUserInfo")
suspend fun StatisticsApi.sendUserInfoFromJava(userInfo: UserInfoRequest, token: String): Result<Boolean> =
    sendUserInfo(userInfo, token)
