package app.auth2

import androidx.lifecycle.ViewModel
import app.usecase.AuthTokenProvider
import userinfo.UserInfoRepository

/**
 * The signed-in member's view model: Koin hands it the token provider; the member's stored user
 * info (the offerwall names the member by the profile's nickname) comes from [userRepository].
 */
class AuthViewModel(
    private val authTokenProvider: AuthTokenProvider,
    val userRepository: UserInfoRepository = UserInfoRepository(),
) : ViewModel()
