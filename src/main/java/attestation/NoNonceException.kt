/*
 * Attestation error whose message text defaults to empty.
 */
package attestation

public class NoNonceException(
    message: String = "",
    cause: Throwable? = null
) : AttestationException(
    message = "Response succeeded but no nonce found : $message",
    cause = cause
)
