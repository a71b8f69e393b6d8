/*
 * Creates UserHistory, keyed by a Long id, with its timestamp typed through the shared
 * TIMESTAMP_TYPE. It runs only if the class is missing.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version12Step: (RealmSchema) -> Unit = { schema ->
    if (!schema.contains("UserHistory")) {
        schema.create("UserHistory").apply {
            addField("id", Long::class.java)
            addField("type", Int::class.java)
            addField("timestamp", TIMESTAMP_TYPE)
            addPrimaryKey("id")
        }
    }
}
