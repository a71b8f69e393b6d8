/*
 * Runs a medical-data update as a foreground background job. It reads a type code from the input
 * data, shows an ongoing notification with a cancel action, and starts a checkup or record request
 * through the use case. The request reports back through an AuthCallback whose handlers show a
 * toast and put a Result into a one-slot channel, and doWork suspends on that channel until the
 * first result arrives. Success, cancel and error all finish with Result.success carrying a status
 * string under KEY_WORK_MEDICAL, while an empty or unknown type or a two-way auth request ends in
 * failure.
 */
package io.teltadex.myd.ui.report.medical.update

import app.analytics.AtomicCounter
import app.analytics.NotificationChannels
import android.content.Context
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.internal.measurement.AppLogger
import torberio.auth.AuthCallback
import torberio.auth.TorberioAuthRequest
import torberio.auth.TorberioException
import io.teltadex.myd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import medicaldata.CheckupType
import app.usecase.DataConnectUsecase

/**
 * Receives the use case through its constructor, so WorkManager's default factory, which expects
 * only a Context and WorkerParameters, cannot build it.
 */
class BravaVanWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val dataConnectUseCase: DataConnectUsecase
) : CoroutineWorker(appContext, workerParams) {
    private val context = appContext

    override suspend fun doWork(): Result {
        // A missing key becomes an empty string and fails at once; of the non-empty values, only
        // "0" and "1" start a request further down.
        val medicalTypes = inputData.getString("INPUT_DATA_MEDICAL_TYPES") ?: ""
        if(medicalTypes.isEmpty()) {
            return Result.failure()
        }

        // 通知の初期化
        // One slot so that a result sent before receive() starts is not lost
        val ch = Channel<Result>(1)
        // These two locals are captured by the callback coroutines, and each handler sets both
        // before it builds the status string.
        var statusMedical: Pair<String, Boolean>
        var result = 0
        // Handlers launch their work on the main thread, so the toast and the channel send both
        // run there.
        val scope = CoroutineScope(Dispatchers.Main)

        // インフォメーション通知の作成
        val channelId = context.getString(R.string.update_channel_id)
        val channelName = context.getString(R.string.update_channel_name)
        NotificationChannels.createNotificationChannel(
            2,
            applicationContext,
            channelId,
            channelName
        )
        // This intent lets the notification's cancel action stop this particular work request by
        // its id.
        val cancel = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        // Each run takes a fresh number from the shared counter, so workers running side by side
        // do not overwrite each other's notification.
        val notificationId = AtomicCounter.counter.incrementAndGet()
        val notificationBuilder = NotificationChannels.getNotificationBuilder(applicationContext, 0)
        notificationBuilder.setSmallIcon(R.drawable.choice20)
        notificationBuilder.setContentTitle(context.getString(R.string.app_name))
        notificationBuilder.setContentText(applicationContext.getText(R.string.medical_update_worker_notification))
        notificationBuilder.setOngoing(true) // 消せないようにする
        val cancelLabel = applicationContext.getString(R.string.cancel)
        notificationBuilder.addAction(
            R.drawable.ic_cancel,
            cancelLabel,
            cancel
        )
        val noti = notificationBuilder.build()
        val foregroundInfo = ForegroundInfo(notificationId, noti)
        // This promotes the worker to the foreground before the request starts.
        setForeground(foregroundInfo)

        val callback = object : AuthCallback {
            override fun onSuccess(data: String) {
                AppLogger.debug("BravaVanWorker, onSuccess()")
            }

            override fun onSaved() {
                AppLogger.debug("BravaVanWorker, onSaved()")
                scope.launch {
                    statusMedical = Pair(medicalTypes, true)
                    // DEFAULT_ID is 0, so success stores result 1; for type "0" the string becomes
                    // {"0":"1", "result":"1"}.
                    result = DEFAULT_ID + 1
                    val strStatus = StringBuffer()
                    strStatus.append("{\"${statusMedical.first}\":\"${if (statusMedical.second) 1 else 0}\", ")
                    strStatus.append("\"result\":\"${result}\"}")
                    postStatus(context.getString(R.string.connection_update_success))

                    // 通知
                    val data = Data.Builder()
                    data.putString("KEY_WORK_MEDICAL", strStatus.toString())
                    // trySend never suspends, and the first result to fill the single slot is the
                    // one that receive returns.
                    ch.trySend(Result.success(data.build()))
                }
            }

            override fun onTwoWayAuth(authRequest: TorberioAuthRequest) {
                AppLogger.error("Torberio TwoWayAuth error")
                // No toast is shown on this path; the worker simply fails.
                ch.trySend(Result.failure())
            }

            override fun onCancel() {
                scope.launch {
                    statusMedical = Pair(medicalTypes, false)
                    // Cancel writes flag 0 and result -1, e.g. {"1":"0", "result":"-1"}, yet still
                    // returns success, so the caller reads the outcome from the output data.
                    result = DEFAULT_ID - 1
                    val strStatus = StringBuffer()
                    strStatus.append("{\"${statusMedical.first}\":\"${if (statusMedical.second) 1 else 0}\", ")
                    strStatus.append("\"result\":\"${result}\"}")
                    postStatus(context.getString(R.string.connection_update_common_all_fail))

                    // 通知
                    val data = Data.Builder()
                    data.putString("KEY_WORK_MEDICAL", strStatus.toString())
                    ch.trySend(Result.success(data.build()))
                }
            }

            // Handled exactly like onCancel, with the same failure toast and output string.
            override fun onError(exception: TorberioException) {
                scope.launch {
                    statusMedical = Pair(medicalTypes, false)
                    result = DEFAULT_ID - 1
                    val strStatus = StringBuffer()
                    strStatus.append("{\"${statusMedical.first}\":\"${if (statusMedical.second) 1 else 0}\", ")
                    strStatus.append("\"result\":\"${result}\"}")
                    postStatus(context.getString(R.string.connection_update_common_all_fail))

                    // 通知
                    val data = Data.Builder()
                    data.putString("KEY_WORK_MEDICAL", strStatus.toString())
                    ch.trySend(Result.success(data.build()))
                }
            }
        }

        withContext(Dispatchers.Main) {
            // The callback is installed before the request is made, so events raised by the
            // request reach these handlers.
            dataConnectUseCase.eventCallback = callback
            // "0" requests a medical checkup and "1" a medical record, each using the certificate
            // path and password stored for that type.
            if (medicalTypes == "0") {
                val authValue =
                    dataConnectUseCase.medicalDataService.fetchAuthStatus(CheckupType.MedicalCheckup)
                dataConnectUseCase.requestMedicalCheckup(
                    authValue.certPath,
                    authValue.certPassword,
                    ""
                )
            } else if (medicalTypes == "1") {
                val authValue =
                    dataConnectUseCase.medicalDataService.fetchAuthStatus(CheckupType.MedicalRecord)
                dataConnectUseCase.requestMedicalRecord(
                    authValue.certPath,
                    authValue.certPassword,
                    ""
                )
            } else {
                AppLogger.error("invalid medical type")
                // The failure goes into the channel's buffer, so the receive below returns at
                // once.
                ch.trySend(Result.failure())
            }
        }

        // Suspends until a handler or the invalid-type branch sends a result.
        val res = ch.receive()

        return res
    }

    /**
     * A Toast must be shown on the main thread; switching dispatchers here lets callers invoke
     * this from any context.
     */
    private suspend fun postStatus(status: String) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, status, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }

}
