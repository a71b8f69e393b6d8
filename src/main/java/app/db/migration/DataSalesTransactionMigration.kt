/*
 * Creates the DataSalesTransaction class keyed by ticketId, only when it is absent. Running it
 * against a file that already has the class changes nothing.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version4Step: (RealmSchema) -> Unit = { schema ->
    if (!schema.contains("DataSalesTransaction")) {
        schema.create("DataSalesTransaction").apply {
            addField("ticketId", String::class.java)
            addField("isComplete", Boolean::class.java)
            addField("completedStep", Int::class.java)
            addPrimaryKey("ticketId")
        }
    }
}
