/*
 * Receives the outcome of an attestation as a non-null token string plus a boolean result.
 */
package attestation;

import org.jetbrains.annotations.NotNull;

public interface AttestationCallback {
    void onResult(@NotNull String token, boolean result);
}
