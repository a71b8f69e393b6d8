/*
 * Adds a Double krwAmount field to FPCardForeignTransaction when present. Existing rows read 0.0.
 */
package app.db.migration

import io.realm.RealmSchema

val version13ForeignTransactionStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("FPCardForeignTransaction")) {
        schema.get("FPCardForeignTransaction")?.apply {
            addField("krwAmount", Double::class.java)
        }
    }
}
