/*
 * Fetches an attestation token string for a nonce in a coroutine and publishes it through the view
 * model's state flow.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun OnboardingViewModel.getAttestationToken(callbackId: String?, nonce: String) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            viewModelScope.launch {
                // The token is paired with the caller's callbackId, so observers of state can
                // route it.
                state.value = callbackId to onboardingUsecase.jsBridgeService.getAttestationTokenParamString(nonce)
            }
        }
    }
}
