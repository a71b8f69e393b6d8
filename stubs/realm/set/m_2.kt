// Stands in for Realm here: the migration context under its minified name.
package realm.set

import io.realm.kotlin.dynamic.DynamicRealm
import io.realm.kotlin.migration.AutomaticSchemaMigration

object m_2 {
    /** [a] is the file as it was, [b] as it is being opened. */
    class d(context: AutomaticSchemaMigration.MigrationContext) :
        AutomaticSchemaMigration.MigrationContext(context.oldRealm, context.newRealm) {
        @JvmField val a: DynamicRealm = context.oldRealm
        @JvmField val b: DynamicRealm = context.newRealm
    }
}
