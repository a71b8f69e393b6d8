package io.teltadex.myd

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Process
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A push that arrives while the app is in the background reaches the app's messaging service
// through the manifest, and Firebase builds a notification that opens MainActivity with the push's
// MoveTo, Id, Title and Body, which MainActivity.handlePushIntent reads.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyDFirebaseMessagingServiceTest {
    @Test
    fun aPushOpensMainActivityWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        // The device starts the manifest's providers; Firebase starts from its own.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        val handler = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        assertEquals(MyDFirebaseMessagingService::class.java.name, handler.serviceInfo.name)

        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            }))
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("from", "sender").putExtra("google.message_id", "m1")
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "출석").putExtra("gcm.n.body", "오늘의 출석")
            .putExtra("MoveTo", "2").putExtra("Id", "7").putExtra("Title", "출석").putExtra("Body", "오늘의 출석")
        Robolectric.buildService(MyDFirebaseMessagingService::class.java).create().get().handleIntent(push)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("io.teltadex.myd.ui.MainActivity", opened.component?.className)
        assertEquals(listOf("2", "7", "출석", "오늘의 출석"), listOf("MoveTo", "Id", "Title", "Body").map { opened.getStringExtra(it) })
    }
}
