/*
 * Fetches member info for a device and uuid and reduces it to the member id, logging any failure.
 */
package app.gmo3

import api.memberinfo.MemberInfoRepository
import app.protocol.schema.MemberInfoRequest
import com.google.android.gms.internal.measurement.AppLogger

class GmoRepository(val gmoApi: MemberInfoRepository) {
    @JvmName("getGmoMemberId")
    suspend fun getGmoMemberId(deviceId: String, uuid: String, accessToken: String): Result<String> {
        // A successful reply with a missing memberInfo or memberId still counts as success and
        // yields an empty id.
        return gmoApi.getMemberInfo(
            MemberInfoRequest(deviceId, uuid),
            accessToken
        ).fold(
            onSuccess = { response -> Result.success(response.memberInfo?.memberId ?: "") },
            onFailure = { Result.failure(it) },
        ).onFailure {
            // The log is a side effect only, and the Result passes through unchanged.
            AppLogger.error("GMORepository, getGMOMemberId() : $it")
        }

    }
}
