package io.teltadex.myd

import android.net.Uri
import com.google.android.gms.internal.measurement.z5_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyDFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // The sender is always logged. The data is logged only when non-empty, and the notification
        // fields only when there is a notification.
        z5_2.c( "MyDFirebaseMessagingService::onMessageReceived::" + message.from)
        if (message.data.isNotEmpty()) {
            z5_2.c("MyDFirebaseMessagingService::onMessageReceived::" + message.data)
        }
        if (message.notification != null) {
            z5_2.c( "MyDFirebaseMessagingService::onMessageReceived::" + message.notification?.title)
            z5_2.c( "MyDFirebaseMessagingService::onMessageReceived::" + message.notification?.body)
            z5_2.c( "MyDFirebaseMessagingService::onMessageReceived::" + message.notification?.imageUrl)
        }
    }

    override fun onNewToken(token: String) {
        z5_2.c( "MyDFirebaseMessagingService::onNewToken::Thread: " + Thread.currentThread().name)
        // Only the fact of a refresh is logged, never the token value, and super still receives
        // it.
        z5_2.c( "MyDFirebaseMessagingService::onNewToken::token refreshed")
        super.onNewToken(token)
    }
}
