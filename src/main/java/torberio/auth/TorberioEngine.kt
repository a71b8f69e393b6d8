/*
 * Collects jobs and starts a run that reports back to an AuthCallback. Jobs are queued with
 * addJob, then initialize wraps the list and listener in a TorberioEngineDelegate, sets it on
 * t1_2.a and calls stopEngine, and then calls startEngine and startJob.
 */
package torberio.auth

import androidx.compose.ui.platform.t1_2

import com.google.android.gms.internal.measurement.AppLogger

class TorberioEngine(
    private val twoWayAuthentication: PermissionCallback = TorberioParamAuthenticator(),
) : PermissionCallback by twoWayAuthentication {

    /**
     * Shared by reference with each delegate, so clearJobs also empties the list the callbacks
     * read.
     */
    private val jobs = ArrayList<TorberioJob>()

    fun addJob(job: TorberioJob) {
        jobs.add(job)
    }

    fun clearJobs() {
        jobs.clear()
    }

    /** [clearJobs] and [initialize] under the names the simple-auth start calls them. */
    fun reset() = clearJobs()

    fun start(listener: AuthCallback) = initialize(listener)

    /** [sendAuthCode] and [requestSecureNo] under the names the login screens call them. */
    fun submitAuthCode(authRequest: TorberioAuthRequest, authCode: String) = sendAuthCode(authRequest, authCode)

    fun resendAuthCode(authRequest: TorberioAuthRequest) = requestSecureNo(authRequest)

    fun initialize(listener: AuthCallback) {
        val delegate = TorberioEngineDelegate(
            jobs = jobs,
            listener = listener,
        )

        t1_2.a?.also { engine ->
            AppLogger.info("TorberioEngine, initialize, uuid : ${engine.getDeviceInfo("deviceUUID")}")

            engine.setInterface(delegate)
            engine.stopEngine()
        }

        t1_2.a?.also {
            it.startEngine()
            it.startJob()
        }
    }

}
