package app.usecase

import android.content.Intent
import android.net.Uri
import updatenotification.UpdateNotificationConfigRepository

class MarketIntentFactory(
    val updateNotificationConfigRepository: UpdateNotificationConfigRepository,
) {
    fun createMarketIntent(applicationId: String) = Intent().apply {
        data = Uri.parse("market://details?id=$applicationId")
        action = Intent.ACTION_VIEW
    }
}
