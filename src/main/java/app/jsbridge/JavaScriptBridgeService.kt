/*
 * Turns requests from a web page into JSON reply strings, and for two of them writes the stored
 * credential. Each method reads its inputs from a JSON string or its arguments and consults the
 * credential store, screen-lock store, attestation service or access-token repository. It then
 * builds a reply from the jsbridge types and encodes it with lenientJson(). The credential store
 * is the shared state: saveUserCredential replaces the whole credential and saveAttestationResult
 * changes only its applicationInfo. The init and attendance replies read that credential back, so
 * what they return depends on which save ran before.
 */
package app.jsbridge

import app.common.util.lenientJson
import app.envconfig.EnvironmentVarProvider
import app.push.PushService
import attestation.AttestationService
import auth2.AccessTokenRepository
import com.google.android.gms.internal.measurement.AppLogger
import coupon.LegacyCouponRepository
import credential.UserCredential
import credentials.CredentialStore
import jsbridge.CommonInitializeResponse
import jsbridge.CommonInitializeResponseData
import jsbridge.CommonInitializeSettingData
import jsbridge.JSParamAppLock
import jsbridge.JSParamAttestationResponse
import jsbridge.JSParamDailyAttendanceResponse
import jsbridge.JSParamSuccessResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import screenlock.ScreenLockPasswordStore
import userinfo.UserInfoRepository
import util.KeyDecoder

class JavaScriptBridgeService(
	val userInfoRepository: UserInfoRepository,
	val pushService: PushService,
	private val userCredentialStore: CredentialStore,
	val screenLockPasswordStore: ScreenLockPasswordStore,
	val attestationService: AttestationService,
	val couponRepository: LegacyCouponRepository,
	val accessTokenRepository: AccessTokenRepository,
	val environmentVarProvider: EnvironmentVarProvider
) {
	/** The credential store under the name the self-verification screen reads it. */
	val credentialSource get() = userCredentialStore

	suspend fun getAppLockStatusParamString(): String {
		val isAppLock = screenLockPasswordStore.isSet()
		val jsParamAppLock = JSParamAppLock(isAppLock = isAppLock)
		return lenientJson().encodeToString<JSParamAppLock>(jsParamAppLock)
	}

	/**
	 * The page's "nonce" field is what gets passed to attest(). If the key is missing, a failure
	 * reply is returned without calling the service. A JSON null still yields the string "null"
	 * from content, so it does not take that early return.
	 */
	suspend fun getAttestationTokenParamString(jsonString: String): String {
		val serviceId = Json.parseToJsonElement(jsonString)
			.jsonObject["nonce"]?.jsonPrimitive?.content
			?: return lenientJson().encodeToString<JSParamAttestationResponse>(
				JSParamAttestationResponse(
					success = false
				)
			)

		// attest() returns a Result, so a failed attestation arrives as a held exception rather
		// than a throw. It is turned into success = false with the stack trace logged.
		val result = attestationService.attest(serviceId)

		val exception = result.exceptionOrNull()

		val response = if (exception == null) {
			JSParamAttestationResponse(
				success = true,
				data = JSParamAttestationResponse.AttestationToken(
					token = result.getOrThrow()
				)
			)
		} else {
			AppLogger.error("JavaScriptBridgeService, getAttestationToken(), ${exception.stackTraceToString()}")
			JSParamAttestationResponse(success = false)
		}

		return lenientJson().encodeToString<JSParamAttestationResponse>(response)
	}

	suspend fun getCommonInitResponseParamString(
		jsonString: String,
		mid: String,
		nfcSecKey: Boolean
	): String {
		// A missing "ready" key counts as false. The reply's success mirrors only this flag, not
		// whether the credential or lock state could be read. A non-boolean value such as "yes"
		// makes boolean throw.
		val ready: Boolean = Json.parseToJsonElement(jsonString)
			.jsonObject["ready"]?.jsonPrimitive?.boolean ?: false

		val savedCredential = userCredentialStore.loadCredential()

		val isAppLock = screenLockPasswordStore.isSet()

		// The setting block carries the caller's mid and nfcSecKey, while the data block carries
		// the stored credential's own mid. The two can differ.
		val commonInitializeResponse = CommonInitializeResponse(
			success = ready,
			data = CommonInitializeResponseData(
				did = savedCredential.did,
				mid = savedCredential.mid,
				legacyAppInfo = savedCredential.legacyAppInfo,
				publicKey = savedCredential.publicKey,
				privateKey = savedCredential.privateKey,
				besuAddress = savedCredential.besuAddress,
				applicationInfo = savedCredential.applicationInfo,
				setting = CommonInitializeSettingData(
					mid = mid,
					nfcSecKeys = nfcSecKey,
					isAppLock = isAppLock
				)
			)
		)

		return lenientJson().encodeToString<CommonInitializeResponse>(commonInitializeResponse)
	}

	suspend fun getDailyAttendanceParamString(proposalId: String): String {
		// A failed refresh is not thrown; it shows up as a null token below and turns the reply
		// into success = false.
		val accessToken = accessTokenRepository.refreshIfNecessary()

		val savedCredential = userCredentialStore.loadCredential()
		val initData = JSParamDailyAttendanceResponse.DailyAttendanceData(
			did = savedCredential.did,
			mid = savedCredential.mid
		)

		val token = accessToken.getOrNull()

		// Both branches still send did and mid. Only the failure branch leaves accessToken at the
		// copy default. For example, with proposalId "" and no token, the reply is initData
		// unchanged with success false.
		return when (token) {
			null -> {
				val data = when {
					proposalId.isNotEmpty() -> initData.copy(proposalId = proposalId)
					else -> initData
				}
				val response = JSParamDailyAttendanceResponse(
					success = false,
					data = data
				)

				lenientJson().encodeToString<JSParamDailyAttendanceResponse>(response)
			}
			else -> {
				val data = when {
					proposalId.isNotEmpty() -> initData.copy(
						accessToken = token,
						proposalId = proposalId
					)
					else -> initData.copy(
						accessToken = token
					)
				}

				val response = JSParamDailyAttendanceResponse(
					success = true,
					data = data
				)

				lenientJson().encodeToString<JSParamDailyAttendanceResponse>(response)
			}
		}
	}

	suspend fun saveAttestationResult(jsonString: String): String {
		val jsonObject = Json.parseToJsonElement(jsonString).jsonObject

		// Only appKey goes through KeyDecoder before storing. secretKey and iv are stored exactly
		// as sent.
		val appKey = jsonObject["appKey"]?.jsonPrimitive?.content?.let { KeyDecoder.decode(it) }
		val secretKey = jsonObject["secretKey"]?.jsonPrimitive?.content
		val iv = jsonObject["iv"]?.jsonPrimitive?.content

		// Without appKey, nothing is saved and the reply uses JSParamSuccessResponse's default
		// fields.
		if (appKey == null) {
			val response = JSParamSuccessResponse()
			return lenientJson().encodeToString<JSParamSuccessResponse>(response)
		}

		val savedCredential = userCredentialStore.loadCredential()

		// A missing secretKey or iv becomes null here and replaces any value already stored.
		val appInfo = savedCredential.applicationInfo.copy(
			appKey = appKey,
			secretKey = secretKey,
			initialVector = iv
		)

		val newCredential = savedCredential.copy(applicationInfo = appInfo)

		// Credential contents and the incoming JSON carry keys, so they are not logged
		AppLogger.debug("JavaScriptBridgeService, saveAttestationResult, appInfo updated")

		userCredentialStore.saveCredential(newCredential)

		val response = JSParamSuccessResponse(success = true)

		return lenientJson().encodeToString<JSParamSuccessResponse>(response)
	}

	suspend fun saveUserCredential(jsonString: String): String {
		// The incoming JSON must decode fully into UserCredential, or this throws before anything
		// is stored. The whole saved credential is then replaced.
		val userCredential = lenientJson().decodeFromString<UserCredential>(jsonString)
		userCredentialStore.saveCredential(userCredential)

		// Credential contents carry the private key, so they are not logged
		AppLogger.debug("JavaScriptBridgeService, saveUserCredential() : saved")
		val response = JSParamSuccessResponse(success = true)
		return lenientJson().encodeToString<JSParamSuccessResponse>(response)
	}

}
