package mydata.realm

import com.google.android.gms.internal.measurement.AppLogger
import migration.RealmMigration
import realmcore.RealmMigrations.RealmMigrationEvent

class MigrationLogger : RealmMigration {
    /**
     * Only passes the old and new schema versions to AppLogger.info; no stored data is changed.
     */
    override fun migrate(it: RealmMigrationEvent) {
        AppLogger.info(
            "MyDataBaseRealm::autoMaticMigration, oldRealm Version : ${it.oldRealm.getVersion()}, newRealm Version : ${it.newRealm.getVersion()}"
        )
    }
}
