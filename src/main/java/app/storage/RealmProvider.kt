package app.storage

import data.model.UserDeviceProfile
import data.model.UserProfile2
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmProvider(configuration: RealmConfiguration) {
    /**
     * Opened once at construction; this class never closes it.
     */
    val realm: Realm = Realm.getInstance(configuration)

    /** The stored user profile, or null when there is none. */
    fun getUserProfile(): UserProfile2? = realm.where(UserProfile2::class.java).findFirst()

    /** The stored device profile, or null when there is none. */
    fun getUserDevices(): UserDeviceProfile? = realm.where(UserDeviceProfile::class.java).findFirst()
}
