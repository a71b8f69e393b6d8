/*
 * Attestation error whose message puts a fixed label before the text it is given.
 */
package attestation

public class AttestationFailedException(
    message: String,
    cause: Throwable? = null
) : AttestationException(
    message = "Failed to get attestation data : $message",
    cause = cause
)
