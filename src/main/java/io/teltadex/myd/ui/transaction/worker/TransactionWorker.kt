/*
 * Runs a foreground WorkManager job that reads a proposal id, upload url and select query from its
 * input data and passes them to verifyCredential, with a five-second wait before and after the
 * call. While it runs, an ongoing notification with a cancel action is shown. The outcome becomes
 * an integer code: 0 on success, the ApiException error value if there is one, otherwise 1001.
 * When it finishes, the worker returns Result.success with that code, so callers must read the
 * code rather than the work state. On code 0 it also posts a completion notification that opens
 * MainActivity.
 */
package io.teltadex.myd.ui.transaction.worker

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import net.ellazo.ApiException
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import kotlinx.coroutines.delay
import app.analytics.AtomicCounter
import app.analytics.NotificationChannels as NotificationHelper
import app.usecase.CredentialUsecase

/**
 * The default WorkManager factory only builds workers with a (Context, WorkerParameters)
 * constructor, so a custom WorkerFactory has to supply the use case.
 */
class TransactionWorker constructor(
    private val ctx: Context,
    workerParams: WorkerParameters,
    private val dataMarketUsecase: CredentialUsecase
): CoroutineWorker(ctx, workerParams) {

    override suspend fun doWork(): Result {
        var result: Result

        // The code stays 1001 unless the call succeeds (0) or fails and handleDataMarketError maps
        // the error.
        var resultCode = 1001

        // Missing keys become empty strings instead of failing the work; the keys must match the
        // ones written by request.
        val proposalId = inputData.getString("INPUT_DATA_PROPOSAL_ID") ?: ""
        val uploadUrl = inputData.getString("INPUT_DATA_UPLOAD_URL") ?: ""
        val selectQuery = inputData.getString(
            "INPUT_DATA_SELECT_QUERY")?: ""

        // Each run takes a new id from the shared counter, so concurrent transactions do not
        // replace each other's ongoing notification.
        val notificationId = AtomicCounter.counter.incrementAndGet()
        // The channel is created before setForeground posts a notification that uses it.
        initNotification(applicationContext)
        // This intent cancels the work by its id, which interrupts the suspended delays or call.
        val cancelIntent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        val notification = NotificationHelper.getNotificationBuilder(applicationContext, 3)
            .setSmallIcon(R.mipmap.ic_myd)
            .setContentTitle("거래")
            .setContentText("거래 진행중 입니다.")
            .setOngoing(true)
            .addAction(R.drawable.ic_cancel, applicationContext.getString(R.string.cancel), cancelIntent)
            .build()

        setForeground(ForegroundInfo(notificationId, notification))

        delay(5000)
        // The fourth argument is always an empty string.
        val lockResult = dataMarketUsecase.verifyCredential(proposalId, uploadUrl, selectQuery, "")

        if(lockResult.isSuccess) {
            resultCode = 0
        }
        // On failure, the mapped error replaces the code.
        lockResult.exceptionOrNull()?.let { throwable ->
            resultCode = handleDataMarketError(throwable)
        }
        delay(5000)

        // This key equals RESULT_CODE, which callers use to read the code.
        val outputData = workDataOf("TRANSACTION_RESULT_CODE" to resultCode)
        // For example, a failed call whose ApiException value is 5 still returns success with code
        // 5, but shows no completion notice.
        if (resultCode == 0) show_finished_nf()
        result = Result.success(outputData)

        return result
    }

    private fun initNotification(context: Context) {
        NotificationHelper.createNotificationChannel(
            3,
            context,
            ctx.getString(R.string.transaction_channel_id),
            ctx.getString(R.string.transaction_channel_name)
        )
    }

    // Logs the failure and maps it to the result code reported by the worker.
    private fun handleDataMarketError(throwable: Throwable): Int {
        return if (throwable is ApiException) {
            AppLogger.error("handleDataMarketError(), ${throwable.errorInfo}", throwable)
            // An ApiException whose errorInfo or value is null also falls back to 1001.
            throwable.errorInfo?.value ?: 1001
        } else {
            AppLogger.error("handleDataMarketError()", throwable)
            1001
        }
    }

    private fun show_finished_nf(){
        var contentIntent: PendingIntent? = null
        val notificationBuilder = NotificationManagerCompat.from(applicationContext)
        var myIntent: Intent? = null

        myIntent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("Fragment", "PUSH_FRAGMENT")
        }
        // Request code 0 and the same target intent make every run reuse one PendingIntent.
        contentIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            myIntent,
            PendingIntent.FLAG_MUTABLE
        )

        // Because the id is fixed at 99, each new completion notice replaces the previous one.
        val notificationId = 99
        val builder = NotificationHelper.getNotificationBuilder(applicationContext, 3)
            .setSmallIcon(R.mipmap.ic_myd)
            .setContentTitle("거래 완료!!")
            .setContentText("거래가 성공했습니다.")
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setOngoing(false)
            .build()
        // Without the POST_NOTIFICATIONS permission, the notice is skipped and the work result is
        // unchanged.
        if (ActivityCompat.checkSelfPermission(applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) {
            notificationBuilder.notify(notificationId, builder)
        }
    }

    companion object {
        const val RESULT_CODE = "TRANSACTION_RESULT_CODE"

        /** The one-time work that sells the data of [proposalId]: its upload url and select query. */
        fun request(proposalId: String, uploadUrl: String, selectQuery: String) =
            OneTimeWorkRequestBuilder<TransactionWorker>()
                .setInputData(
                    workDataOf(
                        "INPUT_DATA_PROPOSAL_ID" to proposalId,
                        "INPUT_DATA_UPLOAD_URL" to uploadUrl,
                        "INPUT_DATA_SELECT_QUERY" to selectQuery,
                    )
                )
                .build()
    }
}
