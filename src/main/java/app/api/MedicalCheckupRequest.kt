/*
 * Assembles certificate-login parameters for the medical checkup lookup: a fixed module block,
 * certificate and key paths under one directory, and a year range ending this year.
 */
package app.api

import app.common.util.FileUtils
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

data class MedicalCheckupRequest(val certDirPath: String, val certPassword: String, val residentID: String, val yearsFor: Int = 9): TorberioRequest {
   override fun buildParams(): Map<String, Map<String, String>> {
      val module = mapOf(
         "country" to "KR", "organization" to "PP", "suborganization" to "0002", "code" to "010050"
      )
      // The path may already point at the certificate file; strip it down to the directory
      val certDir = certDirPath.substringBefore("/signCert.der")
      // Given "/a/b/signCert.der" or "/a/b", certDir is "/a/b", so both key files resolve under
      // the same directory either way.
      val loginInfo = mapOf(
         "reqCertFile" to FileUtils.resolve(certDir, "/signCert.der"),
         "reqKeyFile" to FileUtils.resolve(certDir, "/signPri.key"),
         "reqCertPass" to certPassword,
         "reqIdentity" to residentID
      )

      val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
      // Taking yearsFor * 12 months back lands exactly yearsFor years earlier, so the default 9
      // yields a start year nine below the current one.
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
