/*
 * Creates notification channels and notification builders. The channel creator caches a
 * NotificationManager in the object's shared field on first use. The builder maps a numeric type
 * to a channel-id string resource and refers to the channel by that id only. On Android 8 and
 * later, a channel with that id must already exist for the notification to show.
 */
package app.analytics

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import io.teltadex.myd.R

object NotificationChannels {
    var notificationManager: NotificationManager? = null
    fun createNotificationChannel(
        notificationImportance: Int,
        context: Context,
        id: String,
        name: String
    ) {
        NotificationChannel(
            id,
            name,
            notificationImportance
        ).apply {
            // The manager is fetched from the first caller's context and then reused for every
            // later call.
            if (notificationManager == null)
                notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE)
                        .let { it as NotificationManager }

            notificationManager?.createNotificationChannel(this)
        }
    }
    fun getNotificationBuilder(
        context: Context,
        notificationType: Int,
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(
            context,
            context.getString(
                notificationType
                    .let {
                        // Type 2 and any unmatched type, e.g. 7, both resolve to
                        // `advertise_channel_id`.
                        when (notificationType) {
                            0 -> R.string.update_channel_id
                            1 -> R.string.notice_channel_id
                            2 -> R.string.advertise_channel_id
                            3 -> R.string.transaction_channel_id
                            else -> R.string.advertise_channel_id
                        }
                    },
            ),
        )
    }
}
