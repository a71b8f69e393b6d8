/*
 * Adds creditLoanAmount and mortgageAmount Double fields to FPStockAccountBasic when it exists.
 * Existing rows read 0.0.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version14FPStockAccountBasicStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("FPStockAccountBasic")) {
        schema.get("FPStockAccountBasic")?.apply {
            addField("creditLoanAmount", Double::class.java)
            addField("mortgageAmount", Double::class.java)
        }
    }
}
