package io.teltadex.myd

import android.net.Uri
import com.google.android.gms.internal.measurement.z5_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyDFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // The sender is always logged. R() is logged only when non-empty, and the e0() fields only
        // when e0() is non-null.
        z5_2.c( "MyDFirebaseMessagingService::onMessageReceived::" + message.a.getString("from"))
        if (message.R().isNotEmpty()) {
            z5_2.c("MyDFirebaseMessagingService::onMessageReceived::" + message.R())
        }
        if (message.e0() != null) {
            z5_2.c( "MyDFirebaseMessagingService::onMessageReceived::" + message.e0()?.a)
            z5_2.c( "MyDFirebaseMessagingService::onMessageReceived::" + message.e0()?.b)
            z5_2.c( "MyDFirebaseMessagingService::onMessageReceived::" + message.e0()?.c?.let { Uri.parse(it) })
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
