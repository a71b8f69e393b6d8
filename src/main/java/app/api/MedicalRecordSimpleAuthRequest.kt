/*
 * Builds the nested parameters for a medical record query with simple authentication. Fixed
 * constants fill module, the user's identity fields pass into loginInfo unchanged, and the two
 * month offsets become a yyyyMMdd date range in paramInfo.
 */
package app.api

import app.common.util.formatShifted

data class MedicalRecordSimpleAuthRequest(
    val userName: String,
    val birthDate: String,
    val mobileNumber: String,
    val loginType: String,
    val monthAgoFrom: Int = 12,
    val monthAgoTo: Int = 0
) : TorberioRequest {

    override fun buildParams(): Map<String, Map<String, String>> {
        val module = mapOf(
            "country" to "KR",
            "organization" to "PP",
            "suborganization" to "0002",
            "code" to "015040"
        )
        val loginInfo = mapOf(
            "reqIdentity" to birthDate,
            "reqUserName" to userName,
            "reqPhoneNo" to mobileNumber,
            "reqLoginType" to loginType
        )
        // Query period runs from monthAgoFrom months ago to monthAgoTo months ago, at midnight
        val commStartDate = formatShifted(month = -monthAgoFrom, format = "yyyyMMdd")
        // The offsets are negated before shifting. With the defaults, the start date uses a shift
        // of -12 months and the end date a shift of 0.
        val commEndDate = formatShifted(month = -monthAgoTo, format = "yyyyMMdd")
        val paramInfo = mapOf(
            "commStartDate" to commStartDate,
            "commEndDate" to commEndDate
        )
        return mapOf(
            "module" to module,
            "loginInfo" to loginInfo,
            "paramInfo" to paramInfo
        )
    }
}
