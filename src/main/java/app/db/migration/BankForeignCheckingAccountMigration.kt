/*
 * Creates the BankForeignCheckingAccount class with account, balance, date and currency fields.
 * Its Long id is a plain field, not a primary key.
 */
package app.db.migration

import io.realm.RealmSchema
import java.util.Date

@Suppress("ObjectPropertyNaming")
val version10BankAccountStep: (RealmSchema) -> Unit = { schema ->
    schema.create("BankForeignCheckingAccount").apply {
        addField("id", Long::class.java)
        addField("bankType", Int::class.java)
        addField("accountType", Int::class.java)
        addField("accountNumber", String::class.java)
        addField("accountNumberDisplay", String::class.java)
        addField("accountName", String::class.java)
        addField("accountAlias", String::class.java)
        addField("balance", Double::class.java)
        addField("openingDate", Date::class.java)
        addField("errorCode", Int::class.java)
        addField("timestamp", Date::class.java)
        addField("currency", String::class.java)
    }.also { bankForeignCheckingAccountRealmObject ->
        schema.get("Bank")?.apply {
            // The list field points at the class created above, so that class must exist before
            // Bank can link to it. With no Bank class, the new class is still created but nothing
            // links to it.
            addRealmListField("foreignCheckingAccounts", bankForeignCheckingAccountRealmObject)
            bankForeignCheckingAccountRealmObject.n()
        }
    }
}
