/*
 * Turns the remote version config into an update notice for the running platform, or null when the
 * fetch fails. The config call's Result is folded: on success the OS string picks the Android or
 * iOS fields, and isNewerVersion compares that platform's latest version against the given build
 * number.
 */
package updatenotification

import app.device.DeviceInfo
import app.version.AppVersionConfigService
import com.google.android.gms.internal.measurement.AppLogger
import java.util.Locale
import update.UpdateNotificationConfig

class UpdateNotificationConfigRepository(
    val api: AppVersionConfigService
) {
    suspend fun checkUpdate(buildNumber: String): UpdateNotificationConfig? {
        return api.getAppVersionConfig2().fold(
            onSuccess = { config ->
                AppLogger.debug("UpdateNotificationConfigRepository, checkUpdate(), buildNumber : $buildNumber, config : $config")
                if (DeviceInfo().osVersion.lowercase(Locale.ROOT).contains("android")) {
                    UpdateNotificationConfig(
                        latestVersion = config.androidVersion,
                        shouldShowUpdateNotification = isNewerVersion(config.androidVersion, buildNumber),
                        forceUpdate = config.forceUpdate,
                        storeUrl = config.androidStoreUrl
                    )
                } else {
                    UpdateNotificationConfig(
                        latestVersion = config.iosVersion,
                        shouldShowUpdateNotification = isNewerVersion(config.iosVersion, buildNumber),
                        forceUpdate = config.forceUpdate,
                        storeUrl = config.iosStoreUrl
                    )
                }
            },
            onFailure = { e ->
                AppLogger.error("UpdateNotificationConfigRepository, checkUpdate(), ${e.stackTraceToString()}")
                null
            }
        )
    }

    /**
     * Dotted numeric versions compare part by part, missing parts counting as zero, so "1.2"
     * equals "1.2.0" and "1.10" is newer than "1.9".
     */
    private fun isNewerVersion(latest: String, current: String): Boolean {
        val a = latest.trim().split('.').map { it.toLongOrNull() }
        val b = current.trim().split('.').map { it.toLongOrNull() }
        // If any part of either version is not a number, such as "1.2-beta", plain string
        // comparison decides instead.
        if (a.any { it == null } || b.any { it == null }) return latest > current
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i) ?: 0L
            val y = b.getOrNull(i) ?: 0L
            if (x != y) return x > y
        }
        return false
    }
}
