// Stands in for Realm here: the migration context under the name the feature store code uses.
package realmdb

import io.realm.kotlin.migration.AutomaticSchemaMigration

object RealmMigrations {
    class RealmMigrationEvent(context: AutomaticSchemaMigration.MigrationContext) :
        AutomaticSchemaMigration.MigrationContext(context.oldRealm, context.newRealm)
}
