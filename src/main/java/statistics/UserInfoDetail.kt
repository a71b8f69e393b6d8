/*
 * Describes one user's profile fields and a set of per-category MyDataMeta records as a
 * kotlinx-serializable data class, which the request type in this package nests as its userInfo
 * field.
 */
package statistics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills missing keys, and renamed properties use other
 * JSON keys, such as birthYear as "birth".
 */
@Serializable
data class UserInfoDetail (
    val region: String = "",
    val gender : Int = 0,
    @SerialName("birth")
    val birthYear : Int = 0,
    val carrier: String = "",
    val nickName: String = "",
    @SerialName("bank")
    val bankData: MyDataMeta = MyDataMeta(),
    @SerialName("card")
    val cardData: MyDataMeta = MyDataMeta(),
    @SerialName("stock")
    val stockData: MyDataMeta = MyDataMeta(),
    @SerialName("insurance")
    val insuranceData: MyDataMeta = MyDataMeta(),
    @SerialName("health")
    val healthData: MyDataMeta = MyDataMeta(),
    @SerialName("keyword")
    val keywordData: MyDataMeta = MyDataMeta(),
    @SerialName("openmarket")
    val openmarketData: MyDataMeta = MyDataMeta(),
    @SerialName("marketPush")
    val pushSetting: PushNotificationSetting = PushNotificationSetting(),
    @SerialName("point")
    val pointData: RewardStatus = RewardStatus(),
)
