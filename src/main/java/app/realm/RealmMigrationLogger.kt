/*
 * A migration hook that only logs the old and new Realm versions and changes no schema or data
 * itself.
 */
package app.realm

import com.google.android.gms.internal.measurement.AppLogger
import realmdb.RealmMigrations.RealmMigrationEvent
import realmmigration.RealmMigration

class RealmMigrationLogger : RealmMigration {
    override fun migrate(it: RealmMigrationEvent) {
        AppLogger.info("FeatureBaseRealm::autoMaticMigration, oldRealm Version : ${it.oldRealm.version()}, newRealm Version : ${it.newRealm.version()}")
    }
}
