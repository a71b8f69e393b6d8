/*
 * Turns engine callbacks for the shared TorberioJob list into AuthCallback events. Job count and
 * each job's "module" map are read by index. Parameter requests are parsed from JSON and either
 * answered with built request JSON or raised to the listener as a two-way auth prompt. Results are
 * masked to 12 bits and routed to onSuccess, onCancel or onError, and a status of 0 stops the
 * engine.
 */
package torberio.auth

import app.api.TorberioRequestHelper

import com.google.android.gms.internal.measurement.AppLogger
import com.heenam.torberio.Engine
import com.heenam.torberio.EngineInterface

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

internal class TorberioEngineDelegate(
    private val jobs: List<TorberioJob> = listOf(),
    private val listener: AuthCallback,
) : EngineInterface {

    /**
     * Masked result codes that are both routed to onCancel rather than onError.
     */
    private val cancelCode = 2022
    private val abortCode = 2102

    override fun numberOfJobInEngine(engine: Engine): Int = jobs.size

    override fun engineGetJob(engine: Engine?, jobIdx: Int): HashMap<String, String>? {
        AppLogger.debug("jobIndex : $jobIdx")
        // An index at or past the end yields null rather than throwing.
        if (jobs.size <= jobIdx) {
            return null
        }

        val job: TorberioJob = jobs[jobIdx]
        val jobRequestHashMap = job.request.toJobMap() as HashMap<String, HashMap<String, String>>
        // Only the "module" sub-map is returned; a job map without it gives null.
        return if (jobRequestHashMap.containsKey("module")) {
            jobRequestHashMap["module"]
        } else {
            return null
        }
    }

    override fun engineGetParam(
        engine: Engine?,
        threadIdx: Int,
        jobIdx: Int,
        requireJSONString: String,
        buildJson: Boolean,
    ): String? {
        val eventListener = listener

        // An empty requirement string skips parsing and returns null.
        if (requireJSONString.isNotEmpty()) {
            AppLogger.verbose("EnginInterfaceImpl requireJSONString : $requireJSONString")
            try {
                // LinkedHashMap keeps the key order of the parsed object.
                val map = LinkedHashMap(Json.parseToJsonElement(requireJSONString).jsonObject)
                if (buildJson) {
                    return TorberioRequestHelper.buildRequestJson(jobs[jobIdx].request.toJobMap(), map)
                } else {
                    // A prompt goes out through onTwoWayAuth, and the method still returns null,
                    // so no answer is given here.
                    TorberioRequestHelper.createParam(threadIdx, jobIdx, map)?.also {
                        eventListener.onTwoWayAuth(it)
                    }
                }
            } catch (exception: Exception) {
                // Any parse or build failure is reported, not thrown, and null is returned.
                eventListener.onError(TorberioParamException("TorberioDelegate, engineGetParam()", exception))
            }
        }
        return null
    }

    override fun engineSystemError(engine: Engine?, code: Int, message: String?) {
        // Example: code 0x2066 is masked to 0x066, so 102 is reported.
        val systemException = TorberioSystemException(
            code = code and 0xFFF,
            message = message,
        )
        listener.onError(systemException)
    }

    override fun engineJobPercent(engine: Engine?, threadIdx: Int, jobIdx: Int, percent: Int) {
        AppLogger.debug("EnginInterfaceImpl threadIdx: $threadIdx,  jobIndex: $jobIdx,  percent : $percent")
    }

    override fun engineJobStatus(engine: Engine?, threadIdx: Int, jobIdx: Int, status: Int) {
        AppLogger.debug("EnginInterfaceImpl threadIdx: $threadIdx,  jobIndex: $jobIdx,  status : $status")
    }

    override fun engineResult(
        engine: Engine?,
        threadIdx: Int,
        jobIdx: Int,
        errCode: Int,
        localError: String?,
        localMsg: String?,
        jobResult: String?,
    ) {
        // Only the lower 12 bits carry the result code
        val result = errCode and 0xFFF
        val eventListener = listener

        if (result == 0) {
            AppLogger.debug("EnginInterfaceImpl resultJsonString : $jobResult")

            // The job's handler gets the result before the listener; a null result becomes an
            // empty string for both.
            val job = jobs[jobIdx]
            job.handler.handle(job.request, jobResult ?: "")

            eventListener.onSuccess(jobResult ?: "")
        } else if (result == cancelCode || result == abortCode) {
            eventListener.onCancel()
        } else {
            AppLogger.error("EnginInterfaceImpl threadIndex : $threadIdx, jobIndex : $jobIdx, error : $result, userError : $localError, errorMessage : $localMsg")
            // Only localMsg is passed on; localError is just logged.
            eventListener.onError(TorberioEngineException(result, localMsg, null))
        }
    }

    override fun engineStatus(engine: Engine?, status: Int) {
        // Any other status is ignored, and a null engine is left alone.
        if (status == 0) {
            AppLogger.debug("EnginInterfaceImpl status : $status")
            engine?.stopEngine()
        }
    }
}
