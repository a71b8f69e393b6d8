/*
 * Sealed base for attestation errors, so a when over it can cover each subtype.
 */
package attestation

import errors.FailureException

public sealed class AttestationException(
    message: String,
    cause: Throwable? = null
) : FailureException(message, cause)
