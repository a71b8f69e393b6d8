package onboarding

import androidx.lifecycle.viewModelScope
import f30.y0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun OnboardingViewModel.getAttestationToken(callbackId: String, nonce: String) {
    viewModelScope.launch {
        withContext(y0_2.b) {
            viewModelScope.launch {
                // Pairs the token with callbackId in state, so each result carries its request's
                // id.
                state.value = callbackId to onboardingUsecase.jsBridgeService.requestAttestationToken(nonce)
            }
        }
    }
}
