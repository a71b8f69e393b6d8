/*
 * Decodes a JSON parameter string on the IO dispatcher and reshapes it into a UserVerifiedDto. It
 * then stores the converted entity through the repository's userVerifiedDao. After the insert it
 * sets the view model's isVerified flow to true.
 */
package finance.action

import androidx.lifecycle.viewModelScope
import app.common.util.defaultJson
import com.google.android.gms.internal.measurement.AppLogger
import dto.UserVerifiedDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.toInstant

suspend fun SelfVerificationViewModel.saveVerifiedInfo(jsonParams: String): Unit =
    withContext(Dispatchers.IO) {
        AppLogger.verbose("SelfVerificationUsecase, saveVerifiedInfo()")
        val userInfoRepository = selfVerificationUsecase.javaScriptBridgeService.userInfoRepository
        val selfVerificationParams = defaultJson().decodeFromString(SelfVerificationParams.serializer(), jsonParams)
        val birthDate = selfVerificationParams.birthDate
        // The first eight characters are split 4-2-2 into an ISO-8601 UTC midnight string, so
        // "19900115" becomes "1990-01-15T00:00:00Z". Shorter input throws from substring.
        val formattedBirthDate = buildString {
            append(birthDate.substring(0, 4))
            append("-")
            append(birthDate.substring(4, 6))
            append("-")
            append(birthDate.substring(6, 8))
            append("T00:00:00Z")
        }
        val dto = UserVerifiedDto(
            connectingInformation = selfVerificationParams.connectingInformation,
            name = selfVerificationParams.name,
            gender = selfVerificationParams.gender xor 1,
            birthDate = formattedBirthDate.toInstant(),
            phoneNumber = selfVerificationParams.phoneNumber,
            mobileNetworkOperator = selfVerificationParams.mobileNetworkOperator
        )
        val entity = dto.toEntity()
        userInfoRepository.userVerifiedDao.insert(entity)
        // This launch is not awaited, so saveVerifiedInfo can return before isVerified changes.
        viewModelScope.launch {
            isVerified.value = true
        }
    }
