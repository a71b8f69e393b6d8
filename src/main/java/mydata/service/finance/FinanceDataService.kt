/*
 * Gets an access token and encrypted finance data from the remote API, decrypts the data and
 * stores it locally, and answers questions about what is stored. getToken builds a token request
 * from verified user info, the user profile and stored credentials. The access token it returns is
 * what downloadData needs: that method decrypts the response, records the response's search time
 * in preferences and hands the parsed data to the repository. shouldDataDownload compares a given
 * time against that recorded time, so until saveData has run it returns true. The public suspend
 * methods report errors as ServiceResult failures rather than letting them propagate.
 */
package mydata.service.finance

import api.finance.FinanceApiData
import api.finance.FinanceMyDataRequest
import api.finance.FinanceTokenRequest
import app.common.util.defaultJson
import app.common.util.format
import app.common.util.formatNow
import app.common.util.normalizeInstant
import app.common.util.parseDate
import app.common.util.toUtc
import app.datastore.DelegatingPreferenceStore
import app.envconfig.EnvironmentVarProvider
import app.datetime.toInstant
import certificates.AesCrypto
import com.google.android.gms.internal.measurement.AppLogger
import credentials.CredentialStore
import errors.FailureException
import finance.repository.FinanceRepository
import finance2.ApiErrorException
import finance2.FinanceApi
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.decodeFromString
import userinfo.UserInfoRepository
import app.datetime.toRealmInstantOrNull
import util.decodeBytes

class FinanceDataService(
    val preferenceStore: DelegatingPreferenceStore,
    private val financeApi: FinanceApi,
    private val userCredentialStore: CredentialStore,
    private val userInfoRepository: UserInfoRepository,
    val financeRepository: FinanceRepository,
    private val environmentVarProvider: EnvironmentVarProvider,
) {
    companion object {
        /**
         * Starting value of the counter in countDataTypes.
         */
        const val INITIAL_STATE = 0
    }

    /// Decrypt token with aes cbc with padding logic.
    private fun decryptToken(token: String): String? {
        // One key string supplies both the key bytes, through decodeBytes, and the IV, which is
        // its first 16 characters taken as bytes; a key shorter than 16 characters makes substring
        // throw.
        val secretKey = environmentVarProvider.get("fenmetecSecretKey")
        val base64DecodedSecretKey = secretKey.decodeBytes()
        val iv = secretKey.substring(0, 16)
        val aesCrypto = AesCrypto("AES/CBC/PKCS5Padding")
        val decodedToken = token.decodeBytes()
        val decryptedToken =
            aesCrypto.decrypt(decodedToken, base64DecodedSecretKey, iv.toByteArray())

        // Returns null when decryption yields null, which downloadData treats the same as a
        // response with no data.
        return decryptedToken?.toString(Charsets.UTF_8)
    }

    suspend fun downloadData(
        accessToken: String,
        financeMyDataRequest: FinanceMyDataRequest
    ): ServiceResult {
        return try {
            // A failed require throws IllegalArgumentException, which the catch below turns into a
            // failure result, so an empty token never reaches the API.
            require(accessToken.isNotEmpty()) {
                "FinanceDataService, downloadData(), accessToken should not be empty"
            }

            val myDataResult = financeApi.getMyData(accessToken, financeMyDataRequest)
            val myDataResponse = myDataResult.getOrNull()

            // A missing level anywhere in the response, or a null decrypt result, leaves
            // decryptedData null and sends control to the error branch.
            val decodedData = myDataResponse?.data?.encData
            val decryptedData = decodedData?.let { decryptToken(it) }

            decryptedData
                ?.let {
                    // Saved before the success result is built, so a JSON decode or repository
                    // error inside saveData is caught below and reported as a failure.
                    saveData(it)
                    ServiceResult.Success(it)
                }
                ?: myDataResult.exceptionOrNull().let { exception ->
                    if (exception is ApiErrorException) {
                        // API errors pass through unchanged; any other cause is wrapped in
                        // FailureException, including a null cause when the call succeeded but
                        // carried no encData.
                        ServiceResult.failure(exception)
                    } else {
                        ServiceResult.failure(
                            FailureException(
                                "FinanceDataService, deleteAccount()",
                                exception
                            )
                        )
                    }
                }
        } catch (throwable: Exception) {
            ServiceResult.failure(FailureException("FinanceDataService, downloadData()", throwable))
        }
    }

    /**
     * Counts how many of the four finance tables (bank, card, stock, insurance) hold at least one
     * row, giving 0 to 4; for example, only banks and cards stored gives 2.
     */
    fun countDataTypes(): Int {
        var dataTypesCount = INITIAL_STATE

        if (financeRepository.bankDao.getAll().isNotEmpty()) {
            dataTypesCount++
        }

        if (financeRepository.cardDao.getAll().isNotEmpty()) {
            dataTypesCount++
        }

        if (financeRepository.stockDao.getAll().isNotEmpty()) {
            dataTypesCount++
        }

        if (financeRepository.insuranceDao.getAll().isNotEmpty()) {
            dataTypesCount++
        }

        return dataTypesCount
    }

    suspend fun getToken(): ServiceResult {
        return try {
            val verifiedInfo = userInfoRepository.getVerifiedInfo()
            val userProfile = userInfoRepository.getUserProfile()

            // checkNotNull throws IllegalStateException on a missing value, which the catch turns
            // into a failure result.
            checkNotNull(verifiedInfo) {
                "FenmetecService, getToken(), verifiedInfo is null"
            }

            checkNotNull(userProfile) {
                "FenmetecService, getToken(), userProfile is null"
            }

            val userCredential = userCredentialStore.loadCredential()
            // Prefers the legacy app info's did when one is present.
            val did = userCredential.legacyAppInfo?.did ?: userCredential.did
            // Keeps the text after the first colon, so "a:b:c" becomes "b:c"; a did with no colon
            // is used whole.
            val myDataUserId = did.substringAfter(":", did)
            // Falls back to a fixed address when the profile email is empty.
            val myDataUserKey = userProfile.email.ifEmpty { "user@app.example" }
            val clientId = environmentVarProvider.get("fenmetecClientId")
            val clientSecret = environmentVarProvider.get("fenmetecClientSecret")

            AppLogger.verbose("FinanceDataService, getToken() , clientId : $clientId")

            // The current formatted time also serves as the request's transaction id.
            val requestDateTime = formatNow()
            val ci = verifiedInfo.connectingInformation
            val mtName = verifiedInfo.name
            val mtTel = verifiedInfo.phoneNumber
            // Only gender 0 maps to "F"; every other value maps to "M".
            val mtSex = if (verifiedInfo.gender == 0) "F" else "M"
            // Without a birth date, a fixed instant is formatted the same way.
            val mtBirthday = verifiedInfo.birthDate?.let { timestamp ->
                timestamp.toInstant().normalizeInstant().format("yyyyMMdd")
            } ?: Instant.parse("1997-01-01T00:00:00Z").normalizeInstant().format("yyyyMMdd")

            val tokenResult = financeApi.getToken(
                FinanceTokenRequest(
                    clientId = clientId,
                    clientSecret = clientSecret,
                    txId = requestDateTime,
                    userId = myDataUserId,
                    userEmail = myDataUserKey,
                    ci = ci,
                    realName = mtName,
                    phoneNum = mtTel,
                    gender = mtSex,
                    birthday = mtBirthday
                )
            )
            // The result is a success only when the response carries a non-null access token;
            // otherwise errors are mapped as in downloadData.
            val tokenResponse = tokenResult.getOrNull()?.data?.accessToken

            tokenResponse?.let {
                ServiceResult.Success(it)
            } ?: tokenResult.exceptionOrNull().let { exception ->
                if (exception is ApiErrorException) {
                    ServiceResult.failure(exception)
                } else {
                    ServiceResult.failure(
                        FailureException(
                            "FinanceDataService, getToken()",
                            exception
                        )
                    )
                }
            }
        } catch (throwable: Exception) {
            ServiceResult.failure(
                FailureException(
                    "FinanceDataService, getToken(), ${throwable.stackTraceToString()}", throwable
                )
            )
        }
    }

    private suspend fun saveData(decryptedDataList: String) {
        val myDataApiDto = defaultJson().decodeFromString<FinanceApiData>(decryptedDataList)
        AppLogger.debug("FinanceDataService, saveData(), jsonDecoded")
        // Joins search date and search time into the stamp that shouldDataDownload later reads
        // back and parses as yyyyMMddHHmmss.
        val finaceMyDataDownloadDate = myDataApiDto.searchDate.plus(myDataApiDto.searchTime)
        preferenceStore.setString("last_data_update_time", finaceMyDataDownloadDate)

        // Runs after the preference write, so if the repository update throws, the new time is
        // already recorded.
        financeRepository.update(myDataApiDto)
    }

    suspend fun shouldDataDownload(financeMyDataDownloadDate: String): Boolean {
        // Input that doesn't parse falls back to the current UTC time, so it will usually count as
        // newer than the stored stamp.
        val financeMyDataDownloadInstant =
            financeMyDataDownloadDate.parseDate("yyyyMMddHHmmss")
                ?: Clock.System.now().toUtc()
        val lastFinaceMyDataDownloadDate =
            preferenceStore.observeString("last_data_update_time").first()

        // First time to download data
        if (lastFinaceMyDataDownloadDate == null) {
            return true
        }

        // A stored stamp that doesn't parse also forces a download.
        val lastFinaceMyDataDownloadInstant = lastFinaceMyDataDownloadDate.parseDate("yyyyMMddHHmmss")
            ?: return true

        // Only a strictly later time triggers a download; an equal stamp means the stored data is
        // current.
        return financeMyDataDownloadInstant > lastFinaceMyDataDownloadInstant
    }

    suspend fun shouldShowDataDownloadAgreementNotice(): Boolean {
        // A missing stored value yields true.
        return preferenceStore.observeNotSeeAgainChecked().first() ?: true
    }

    /** The verified user, as the finance screens read it. */
    val userVerifiedState get() = userInfoRepository

    /**
     * Whether the page shows MyData downloaded (searched at yyyyMMddHHmmss) after the app last
     * stored its own, so the app must download it before the page's detail can open.
     */
    fun isDownloaded(searchDateTime: String): Boolean {
        // A search time that doesn't parse yields false.
        val searched = searchDateTime.toRealmInstantOrNull()?.toInstant() ?: return false
        // With no stored report time yet, any parseable search time counts as newer; equal times
        // give false.
        val lastSync = financeRepository.report.value ?: return true
        return lastSync < searched
    }
}
