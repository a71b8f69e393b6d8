/*
 * Adds an amount, a pay-end date, a pay count and three Boolean flags to an existing
 * FPInsuranceContract. Old rows read 0, 0.0 or false for the primitive fields and null for
 * payEndDate.
 */
package app.db.migration

import io.realm.RealmSchema
import java.util.Date

@Suppress("ObjectPropertyNaming")
val version14FPInsuranceContractStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("FPInsuranceContract")) {
        schema.get("FPInsuranceContract")?.apply {
            addField("krwAmount", Double::class.java)
            addField("payEndDate", Date::class.java)
            addField("payCount", Int::class.java)
            addField("isVariable", Boolean::class.java)
            addField("isRenewable", Boolean::class.java)
            addField("isUniversal", Boolean::class.java)
        }
    }
}
