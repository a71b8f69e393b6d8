/*
 * Models a success flag plus optional attendance data; decoding input with neither key yields
 * success false and data null.
 */
package jsbridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamDailyAttendanceResponse")
class JSParamDailyAttendanceResponse(
    val success: Boolean = false,
    val data: DailyAttendanceData? = null
) {
    /**
     * Nested payload whose accessToken is read and written under the key token; every field
     * defaults to empty.
     */
    @Serializable
    @SerialName("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamDailyAttendanceResponse.DailyAttendanceData")
    data class DailyAttendanceData(
        val did: String = "",
        val mid: String = "",
        @SerialName("token")
        val accessToken: String = "",
        val proposalId: String = ""
    )
}
