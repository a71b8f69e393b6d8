package app.storage

import io.realm.Realm
import io.realm.RealmConfiguration

class RealmProvider(configuration: RealmConfiguration) {
    /**
     * Opened once at construction; this class never closes it.
     */
    val realm: Realm = Realm.getInstance(configuration)
}
