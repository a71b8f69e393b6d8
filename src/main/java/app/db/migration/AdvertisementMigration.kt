/*
 * Changes the type and displayArea fields of Advertisement to Int. Each field is added under a
 * temporary name, the old one is dropped, and the new one takes its name, so existing rows read 0.
 */
package app.db.migration

import io.realm.RealmSchema

val version8Step: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("Advertisement")) {
        schema.get("Advertisement")?.apply {
            addField("new_type", Int::class.java)
            removeField("type")
            renameField("new_type", "type")

            addField("new_displayArea", Int::class.java)
            removeField("displayArea")
            renameField("new_displayArea", "displayArea")
        }
    }
}
