package mydata.realm

import com.google.android.gms.internal.measurement.z5_2
import migration.RealmMigration
import realmcore.RealmMigrations.RealmMigrationEvent

class MigrationLogger : RealmMigration {
    /**
     * Only passes the old and new schema versions to z5_2.f; no stored data is changed.
     */
    override fun migrate(it: RealmMigrationEvent) {
        z5_2.f(
            "MyDataBaseRealm::autoMaticMigration, oldRealm Version : ${it.oldRealm.getVersion()}, newRealm Version : ${it.newRealm.getVersion()}"
        )
    }
}
