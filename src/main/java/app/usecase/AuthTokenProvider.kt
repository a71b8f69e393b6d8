package app.usecase

import auth2.AccessTokenRepository
import com.google.android.gms.internal.measurement.AppLogger
import credentials.CredentialStore

class AuthTokenProvider(
    private val credentialStore: CredentialStore,
    private val accessTokenRepository: AccessTokenRepository,
) {

    @JvmName("invoke")
    suspend operator fun invoke(): Result<String> {
        val result = accessTokenRepository.fetchToken(credentialStore.loadCredential())

        // A returned token takes precedence, so the error path runs only when no token came back.
        result.value?.let { return Result.success(it) }
        // Neither a token nor an error yields an empty token.
        val error = result.error ?: return Result.success("")

        // Only the failure path reaches AppLogger.error.
        AppLogger.error("getAuthToken()", error)
        return Result.failure(error)
    }
}
