// Stands in for Realm here: the schema migration under the name the MyData store code uses.
package migration

import io.realm.kotlin.migration.AutomaticSchemaMigration
import realmcore.RealmMigrations.RealmMigrationEvent

interface RealmMigration : AutomaticSchemaMigration {
    fun migrate(it: RealmMigrationEvent)

    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) = migrate(RealmMigrationEvent(migrationContext))
}
