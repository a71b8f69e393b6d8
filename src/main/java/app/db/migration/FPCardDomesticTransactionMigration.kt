/*
 * Adds a String storeNumber field to FPCardDomesticTransaction when that class exists. Existing
 * rows get null.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version14DomesticTransactionStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("FPCardDomesticTransaction")) {
        schema.get("FPCardDomesticTransaction")?.apply {
            addField("storeNumber", String::class.java)
        }
    }
}
