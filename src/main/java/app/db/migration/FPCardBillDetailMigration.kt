/*
 * Creates FPCardBillDetail, keyed by its String id, and gives FPCardBill a details list of them.
 * FPCardBill must already exist for the link, and the version 14 block creates it first. Without
 * it, the class is created unlinked.
 */
package app.db.migration

import io.realm.RealmSchema
import java.util.Date

@Suppress("ObjectPropertyNaming")
val version14FPCardBillDetailStep: (RealmSchema) -> Unit = { schema ->
    val fpCardBillDetailRealmObject = schema.create("FPCardBillDetail")
    fpCardBillDetailRealmObject.apply {
        addField("id", String::class.java)
        addField("cardId", String::class.java)
        addField("billTime", Date::class.java)
        addField("billAmount", Double::class.java)
        addField("totalRound", Int::class.java)
        addField("round", Int::class.java)
        addField("balance", Double::class.java)
        addField("billType", String::class.java)
        addField("storeName", String::class.java)
        addField("storeNumber", String::class.java)
        addField("currency", String::class.java)
        addField("timestamp", Date::class.java)

        // The primary key names a field, so it is set only after id has been added.
        addPrimaryKey("id")
    }

    schema.get("FPCardBill")?.apply {
        addRealmListField("details", fpCardBillDetailRealmObject)
    }
}
