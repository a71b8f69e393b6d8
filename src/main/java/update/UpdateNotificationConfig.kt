package update

data class UpdateNotificationConfig(
    val version: String,
    val outdated: Boolean, val shouldBeNotified: Boolean, val forceUpdate: Boolean
) {
    /**
     * This empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
