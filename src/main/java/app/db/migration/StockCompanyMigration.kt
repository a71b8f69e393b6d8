/*
 * Runs a transform over every StockCompany object when that class exists.
 */
package app.db.migration

import converters.RealmConvertFunction
import io.realm.RealmSchema

val version11Step: (RealmSchema) -> Unit = { schema ->
    schema.get("StockCompany")?.transform(RealmConvertFunction(8))
}
