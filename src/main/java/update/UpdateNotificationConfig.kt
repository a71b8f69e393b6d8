/*
 * Carries update details: latest version, notification and force flags, and a store URL.
 */
package update

data class UpdateNotificationConfig(
    val latestVersion: String,
    val shouldShowUpdateNotification: Boolean, val forceUpdate: Boolean, val storeUrl: String
) {
    companion object
}
