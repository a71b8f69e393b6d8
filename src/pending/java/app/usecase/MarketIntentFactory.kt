package app.usecase

import android.content.Intent
import android.net.Uri
import updatenotification.UpdateNotificationRepository

class MarketIntentFactory(
    private val updateNotificationRepository: UpdateNotificationRepository,
) {
    fun createMarketIntent(applicationId: String) = Intent().apply {
        data = Uri.parse("market://details?id=$applicationId")
        action = Intent.ACTION_VIEW
    }
}
