// Stands in for Realm here: the schema migration under the name the feature store code uses.
package realmmigration

import io.realm.kotlin.migration.AutomaticSchemaMigration
import realmdb.RealmMigrations.RealmMigrationEvent

interface RealmMigration : AutomaticSchemaMigration {
    fun migrate(it: RealmMigrationEvent)

    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) = migrate(RealmMigrationEvent(migrationContext))
}
