// Stands in for Realm here: the migration context under the name the MyData store code uses.
package realmcore

import io.realm.kotlin.migration.AutomaticSchemaMigration

object RealmMigrations {
    class RealmMigrationEvent(context: AutomaticSchemaMigration.MigrationContext) :
        AutomaticSchemaMigration.MigrationContext(context.oldRealm, context.newRealm)
}
