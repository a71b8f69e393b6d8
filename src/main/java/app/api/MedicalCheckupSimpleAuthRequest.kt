/*
 * Assembles simple-authentication parameters for the medical checkup lookup: a fixed module block,
 * identity and contact fields in the login info, and a year range ending this year.
 */
package app.api

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
# 건강검진 간편인증

## metadata
- organization: `PP`
- suborganization: `0002`
- code: `015050`

## loginInfo (로그인 정보)
- reqIdentity
- reqUserName: 수검자 성명
- reqPhoneNo: 수검자 휴대전화번호
- reqLoginType: 간편인증 유형

## paramInfo
- reqSearchStartYear: 조회시작년도
- reqSearchEndYear: 조회종료년도
*/
data class MedicalCheckupSimpleAuthRequest(val userName: String, val birthDate: String, val mobileNumber: String, val loginType: String, val yearsFor: Int = 9): TorberioRequest {
   override fun buildParams(): Map<String, Map<String, String>> {
      val module = mapOf(
         "country" to "KR", "organization" to "PP", "suborganization" to "0002", "code" to "015050"
      )
      // birthDate is sent as reqIdentity, and all four values are passed through exactly as given,
      // so any formatting has to happen before this object is built.
      val loginInfo = mapOf(
         "reqIdentity" to birthDate,
         "reqUserName" to userName,
         "reqPhoneNo" to mobileNumber,
         "reqLoginType" to loginType
      )
      // The current date comes from the system default time zone, so around New Year the end year
      // depends on the zone the device is set to.
      val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
      val startDate = now.minus(yearsFor * 12, DateTimeUnit.MONTH)

      val paramInfo = mapOf(
         "reqSearchStartYear" to startDate.year.toString(),
         "reqSearchEndYear" to now.year.toString()
      )

      return mapOf(
         "module" to module,
         "loginInfo" to loginInfo,
         "paramInfo" to paramInfo
      )
   }
}
