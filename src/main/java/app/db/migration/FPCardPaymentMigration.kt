/*
 * Creates FPCardPayment, keyed by a String id, with due date and amount fields, and gives FPCard a
 * payments list of them. If FPCard is absent, the class is still created but left unlinked.
 */
package app.db.migration

import io.realm.RealmSchema
import java.util.Date

@Suppress("ObjectPropertyNaming")
val version14FPCardPaymentStep: (RealmSchema) -> Unit = { schema ->
    val fpCardPaymentRealmObject = schema.create("FPCardPayment")
    fpCardPaymentRealmObject.apply {
        addField("id", String::class.java)
        addField("companyCode", String::class.java)
        addField("companyName", String::class.java)
        addField("payDueDate", Date::class.java)
        addField("payAmount", Double::class.java)
        addField("timestamp", Date::class.java)

        addPrimaryKey("id")
    }

    schema.get("FPCard")?.apply {
        addRealmListField("payments", fpCardPaymentRealmObject)
    }
}
