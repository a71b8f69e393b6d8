/*
 * Fills template JSON request maps with job values and builds authentication request and response
 * payloads. buildRequestJson overwrites the loginInfo, paramInfo and paramExtInfo sections in the
 * caller's template map in place. createParam later reads paramExtInfo from that same map to
 * choose an auth method. buildResponseJson then wraps the user's answer under that method's key.
 */
package app.api

import com.google.android.gms.internal.measurement.AppLogger
import torberio.auth.TorberioAuthRequest
import torberio.auth.AuthMethod
import app.common.util.lenientJson
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

object TorberioRequestHelper {
    /** 공통 패턴: 값이 null/문자열/숫자/불리언 중 하나라는 가정 */
    private fun convertSection(
        request: Map<String, Map<String, Any?>?>,
        result: LinkedHashMap<String, JsonElement>,
        key: String,
    ) {
        // The job section may be absent or null, and then every template key below becomes
        // JsonNull.
        val value: Map<String, Any?>? = request[key]
        val container = result[key]?.jsonObject

        // A section missing from the template is skipped, so the template decides which sections
        // exist; a present entry must be a JSON object, or jsonObject throws.
        if (container != null) {
            val updatedMap: JsonObject =
                buildJsonObject {
                    // Only the template's keys are kept, in template order, and template values
                    // are never reused. Example: template {"id":"","pw":""} with job values
                    // {"id":"a","x":1} yields {"id":"a","pw":null}.
                    container.forEach { (k, _) ->
                        val v: Any? = value?.get(k)
                        put(
                            k,
                            when (v) {
                                null -> JsonNull
                                is Number -> JsonPrimitive(v)
                                is Boolean -> JsonPrimitive(v)
                                is String -> JsonPrimitive(v)
                                else -> JsonPrimitive(v as String)
                            },
                        )
                    }
                }

            // Replacing the entry mutates the caller's map, so a later createParam on the same map
            // encodes the filled values.
            result[key] = updatedMap
        }
        AppLogger.verbose("TorberioRequestParamHelper, key : $key")
    }

    fun buildRequestJson(
        jobMap: Map<String, Map<String, Any?>?>,
        requireMap: LinkedHashMap<String, JsonElement>,
    ): String {
        convertSection(jobMap, requireMap, "loginInfo")
        convertSection(jobMap, requireMap, "paramInfo")
        convertSection(jobMap, requireMap, "paramExtInfo")

        // Copying from the LinkedHashMap keeps the top-level keys in the template's insertion
        // order.
        val root = buildJsonObject { requireMap.forEach { (k, v) -> put(k, v) } }
        return lenientJson().encodeToString(JsonObject.serializer(), root)
    }

    // ── paramExtInfo 판별 후 파라미터 생성 ────────────────────────
    fun createParam(
        threadIndex: Int,
        jobIndex: Int,
        requireMap: LinkedHashMap<String, JsonElement>,
    ): TorberioAuthRequest? {
        // Without a paramExtInfo entry no auth request is built.
        val extInfo: JsonElement = requireMap["paramExtInfo"] ?: return null
        val obj: JsonObject = extInfo.jsonObject

        // The first matching key wins in this order, so a section holding both reqSMSAuthNo and
        // reqOTP selects SMS; the key only has to be present, even with a null value.
        val method: AuthMethod =
            when {
                obj.containsKey("reqEmailAuthNo") -> AuthMethod.EMAIL
                obj.containsKey("reqSecureNo") -> AuthMethod.SECURE_NUMBER
                obj.containsKey("reqSMSAuthNo") -> AuthMethod.SMS
                obj.containsKey("commSimpleAuth") -> AuthMethod.SimpleAuth
                obj.containsKey("reqOTP") -> AuthMethod.OTP
                else -> AuthMethod.NONE
            }

        return TorberioAuthRequest(
            threadIndex,
            jobIndex,
            method,
            lenientJson().encodeToString(
                MapSerializer(String.serializer(), JsonElement.serializer()),
                requireMap,
            ),
        )
    }

    // ── 인증 응답 파라미터 생성 ──────────────────────────
    fun buildResponseJson(
        param: TorberioAuthRequest,
        response: String,
    ): String {
        val extMap =
            buildJsonObject {
                // The answer goes under the key that createParam matched for this method, while
                // NONE and any other method leave the object empty. Example: SMS with "123456"
                // gives {"paramExtInfo":{"reqSMSAuthNo":"123456"}}.
                when (param.authType) {
                    AuthMethod.EMAIL -> put("reqEmailAuthNo", response)
                    AuthMethod.SECURE_NUMBER -> put("reqSecureNo", response)
                    AuthMethod.SMS -> put("reqSMSAuthNo", response)
                    AuthMethod.SimpleAuth -> put("commSimpleAuth", response)
                    AuthMethod.OTP -> put("reqOTP", response)
                    else -> {}
                }
            }

        val rootMap =
            buildJsonObject {
                put("paramExtInfo", extMap)
            }

        return lenientJson().encodeToString(JsonObject.serializer(), rootMap)
    }
}
