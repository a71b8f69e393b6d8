/*
 * Creates FPCardBill with company, charge and paid-out date fields, keyed by a String id. It adds
 * a bills list to FPCard when FPCard exists. The FPCardBillDetail step later attaches its own list
 * to this class.
 */
package app.db.migration

import io.realm.RealmSchema
import java.util.Date

@Suppress("ObjectPropertyNaming")
val version14FPCardBillStep: (RealmSchema) -> Unit = { schema ->
    val fpCardBillRealmObject = schema.create("FPCardBill")
    fpCardBillRealmObject.apply {
        addField("id", String::class.java)
        addField("companyCode", String::class.java)
        addField("companyName", String::class.java)
        addField("chargeAmount", Double::class.java)
        addField("chargeDay", String::class.java)
        addField("chargeMonth", String::class.java)
        addField("paidOutDate", Date::class.java)
        addField("timestamp", Date::class.java)

        addPrimaryKey("id")
    }

    schema.get("FPCard")?.apply {
        addRealmListField("bills", fpCardBillRealmObject)
    }
}
