/*
 * Creates FPUpdatedTimeTable with two Date fields and no primary key. Creation is skipped when the
 * class already exists.
 */
package app.db.migration

import io.realm.RealmSchema
import java.util.Date

val version13UpdatedTimeStep: (RealmSchema) -> Unit = { schema ->
    if (!schema.contains("FPUpdatedTimeTable")) {
        schema.create("FPUpdatedTimeTable").apply {
            addField("updatedTime", Date::class.java)
            addField("timestamp", Date::class.java)
        }
    }
}
