// Stands in for Realm here: the schema migration under its minified name.
package gq

import io.realm.kotlin.migration.AutomaticSchemaMigration
import realm.set.m_2

interface a_2 : AutomaticSchemaMigration {
    fun a(event: m_2.d)

    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) = a(m_2.d(migrationContext))
}
