package app.usecase

import advertise.service.AdvertiseService
import credentials.CredentialStore
import targeting.service.DataMarketService

class CredentialUsecase(
    private val credentialStore: CredentialStore,
    val dataMarketService: DataMarketService,
    val advertiseService: AdvertiseService,
) {

    suspend fun verifyCredential(loginId: String, code: String, password: String, birthDate: String): Result<Boolean> {

        val credential = credentialStore.loadCredential()

        val response = dataMarketService.sellData2(
            loginId = loginId,
            code = code,
            ci = credential,
            password = password,
            birthDate = birthDate
        )

        // Any returned data counts as success; otherwise report the error, or false when there is none
        if (response.data != null) {
            return Result.success(true)
        }
        val error = response.error
        return if (error != null) Result.failure(error) else Result.success(false)
    }

}
