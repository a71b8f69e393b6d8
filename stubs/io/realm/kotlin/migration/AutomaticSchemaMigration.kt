// Stands in for Realm here: what runs when a store file is opened with a newer schema version.
package io.realm.kotlin.migration

import io.realm.kotlin.dynamic.DynamicRealm

interface AutomaticSchemaMigration {
    fun migrate(migrationContext: MigrationContext)

    /** The file as it was (old) and as it is being opened (new). */
    open class MigrationContext(val oldRealm: DynamicRealm, val newRealm: DynamicRealm)
}
