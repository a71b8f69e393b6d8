package io.teltadex.myd.ui.report.medical.update

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.usecase.connectionServices
import io.teltadex.myd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.UUID
import java.util.concurrent.Executors

// The medical update worker runs the stored checkup job under its foreground notification and reports the outcome.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BravaVanWorkerTest {
    @Test
    fun updateRunsUnderItsNotificationAndReportsTheOutcome() {
        val context = RuntimeEnvironment.getApplication()
        val executor = Executors.newSingleThreadExecutor()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(executor).build())
        var foreground: ForegroundInfo? = null
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString("INPUT_DATA_MEDICAL_TYPES", "0").build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 1, 0, executor, WorkManagerTaskExecutor(executor),
            WorkManager.getInstance(context).configuration.workerFactory,
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, info -> foreground = info; SettableFuture.create<Void>().apply { set(null) } },
        )
        val result = BravaVanWorker(context, parameters, connectionServices(context)).startWork()
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val output = (result.get() as ListenableWorker.Result.Success).outputData
        assertEquals("{\"0\":\"0\", \"result\":\"-1\"}", output.getString("KEY_WORK_MEDICAL"))
        val notification = foreground!!.notification
        assertEquals(context.getString(R.string.medical_update_worker_notification), notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertNotNull(context.getSystemService(NotificationManager::class.java).getNotificationChannel(context.getString(R.string.update_channel_id)))
    }
}
