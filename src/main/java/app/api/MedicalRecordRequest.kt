package app.api

import app.common.util.format
import app.common.util.now
import kotlinx.datetime.atTime

/**
 * 진료내역 목록
 *
 * @param certPassword: 공동인증서 비밀번호
 * @param monthAgoFrom: 조회 시작일 (몇 개월 전)
 * @param monthAgoTo: 조회 종료일 (몇 개월 전)
 */
data class MedicalRecordRequest(
    val certDirPath: String,
    val certPassword: String,
    val residentID: String,
    val monthAgoFrom: Int = 12,
    val monthAgoTo: Int = 0
) : TorberioRequest {

    override fun buildParams(): Map<String, Map<String, String>> {
        // When certDirPath has no "/signCert.der", substringBefore returns it unchanged, so
        // "/a/signCert.der" and "/a" both give "/a".
        val module = mapOf(
            "country" to "KR",
            "organization" to "PP",
            "suborganization" to "0002",
            "code" to "010040"
        )
        // certDirPath may also point at the certificate file itself
        val certDir = certDirPath.substringBefore("/signCert.der", certDirPath)
        // With the defaults 12 and 0, commStartDate is twelve months back and commEndDate is now.
        // monthAgoFrom should be at least monthAgoTo so the start comes first.
        return mapOf(
            "module" to module,
            "loginInfo" to mapOf(
                "reqCertFile" to "$certDir/signCert.der",
                "reqKeyFile" to "$certDir/signPri.key",
                "reqCertPass" to certPassword,
                "reqIdentity" to residentID
            ),
            "paramInfo" to mapOf(
                "commStartDate" to now(month = -monthAgoFrom)
                    .atTime(0, 0)
                    .format("yyyyMMdd"),
                "commEndDate" to now(month = -monthAgoTo)
                    .atTime(0, 0)
                    .format("yyyyMMdd")
            )
        )
    }
}
