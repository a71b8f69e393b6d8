package app.realm

import com.google.android.gms.internal.measurement.z5_2
import realmdb.RealmMigrations.RealmMigrationEvent
import realmmigration.RealmMigration

class RealmMigrationLogger : RealmMigration {
    override fun migrate(it: RealmMigrationEvent) {
        z5_2.f("FeatureBaseRealm::autoMaticMigration, oldRealm Version : ${it.oldRealm.version()}, newRealm Version : ${it.newRealm.version()}")
    }
}
