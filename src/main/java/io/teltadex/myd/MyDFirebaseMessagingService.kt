/*
 * Handles Firebase Cloud Messaging callbacks by writing debug logs only. Each incoming message
 * logs its sender, its data payload and its notification title, body and image URL. A token
 * refresh logs the current thread name and a fixed line. Neither callback shows anything to the
 * user or stores the token itself.
 */
package io.teltadex.myd

import android.net.Uri
import com.google.android.gms.internal.measurement.AppLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyDFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // The sender is always logged. The data is logged only when non-empty, and the notification
        // fields only when there is a notification.
        AppLogger.debug( "MyDFirebaseMessagingService::onMessageReceived::" + message.from)
        if (message.data.isNotEmpty()) {
            AppLogger.debug("MyDFirebaseMessagingService::onMessageReceived::" + message.data)
        }
        if (message.notification != null) {
            AppLogger.debug( "MyDFirebaseMessagingService::onMessageReceived::" + message.notification?.title)
            AppLogger.debug( "MyDFirebaseMessagingService::onMessageReceived::" + message.notification?.body)
            AppLogger.debug( "MyDFirebaseMessagingService::onMessageReceived::" + message.notification?.imageUrl)
        }
    }

    override fun onNewToken(token: String) {
        AppLogger.debug( "MyDFirebaseMessagingService::onNewToken::Thread: " + Thread.currentThread().name)
        // Only the fact of the refresh is logged, not the token value. The token is then handed to
        // the superclass.
        AppLogger.debug( "MyDFirebaseMessagingService::onNewToken::token refreshed")
        super.onNewToken(token)
    }
}
