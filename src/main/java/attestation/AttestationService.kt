/*
 * Requests a Play Integrity result for a nonce and returns it as a Result. attest calls
 * getAttestationData, which suspends the coroutine, checks for Google Play services and then
 * starts an integrity request. A listener resumes the coroutine with a (success, data) pair. A
 * false flag or empty data becomes NoNonceException, and attest wraps every failure in
 * AttestationFailedException.
 */
package attestation

import android.util.Base64
import app.crypto.TaskResultCallback
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.internal.measurement.AppLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AttestationService(
    internal val delegate: AttestationDependencies,
) {
    /**
     * A success passes through unchanged. Any failure becomes AttestationFailedException with the
     * original as cause, so its message reads "Failed to get attestation data : Attestation,
     * attest()".
     */
    @JvmName("attest")
    internal suspend fun attest(nonce: String): Result<String> {
        val attestationData = getAttestationData(nonce)
        return attestationData.map {
            it
        }.recoverCatching {
            throw AttestationFailedException(
                message = "Attestation, attest()",
                cause = it
            )
        }
    }

    private suspend fun getAttestationData(nonce: String): Result<String> {
        // The destructured nonce shadows the parameter: from here on it is the data string the
        // listener received, not the nonce passed in.
        val (result, nonce)  = suspendCoroutine<Pair<Boolean, String>> { continuation ->
            val callback = AttestationNonceListener(continuation)
            val context = delegate.context
            val nonceBytes = nonce.toByteArray()
            val completionHandler = AttestationCallbackAdapter(callback)
            // Play Integrity needs Google Play services; without them no token is requested
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
                AppLogger.error("Device attestation is not supported in this device")
                // This resumes at once with a false flag, so the caller gets NoNonceException.
                callback.onResult("", false)
            } else {
                // This is URL-safe, unwrapped Base64 of the UTF-8 bytes; for example, "abc"
                // becomes "YWJj".
                val encodedNonce = Base64.encodeToString(nonceBytes, Base64.URL_SAFE or Base64.NO_WRAP)
                var applicationContext = context.applicationContext
                // Lazily created, process-wide integrity manager holder
                val managerHolder = synchronized(bh.j_2::class.java) {
                    if (bh.j_2.a == null) {
                        val builder = bh.h_2()
                        // Uses the context's own application context when it is not null, and
                        // otherwise keeps the first one.
                        val innerApplicationContext = applicationContext.applicationContext
                        if (innerApplicationContext != null) {
                            applicationContext = innerApplicationContext
                        }
                        builder.a = applicationContext
                        bh.j_2.a = bh.i_2(applicationContext)
                    }
                    bh.j_2.a
                }
                val integrityManager = managerHolder.a.a() as bh.a_2
                bh.e_2()
                val cloudProjectNumber: Long = 24756538506L
                if (encodedNonce == null) {
                    throw NullPointerException("Null nonce")
                }
                // The coroutine stays suspended until completionHandler hands a result to
                // callback.
                val task = integrityManager.a(bh.f_2(encodedNonce, cloudProjectNumber))
                task.addOnCompleteListener(TaskResultCallback(completionHandler))
            }
        }
        // The flag is checked before the data, so a false flag fails even when the data is
        // non-empty.
        return if (result.not()) {
            Result.failure(
                NoNonceException(
                    message = "Attest, getAttestationData(), result is false"
                )
            )
        } else if (nonce.isEmpty()) {
            Result.failure(
                NoNonceException(
                    message = "Attest, getAttestationData(), nonce string is empty"
                )
            )
        } else {
            Result.success(nonce)
        }
    }

    private class AttestationNonceListener(
        private val continuation: Continuation<Pair<Boolean, String>>,
    ) : AttestationCallback {
        /**
         * Swaps the argument order into (success, data) to match the destructuring in
         * getAttestationData.
         */
        override fun onResult(data: String, success: Boolean) {
            continuation.resume(Pair(success, data))
        }
    }
}
