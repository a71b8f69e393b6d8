/*
 * Adds an isTaxBenefits Boolean to FPStockAccount when that class exists. Existing rows read
 * false.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version14FPStockAccountStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("FPStockAccount")) {
        schema.get("FPStockAccount")?.apply {
            addField("isTaxBenefits", Boolean::class.java)
        }
    }
}
