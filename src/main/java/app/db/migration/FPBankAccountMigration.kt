package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version14FPBankAccountStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("FPBankAccount")) {
        schema.get("FPBankAccount")?.apply {
            addField("isForeignDeposit", Boolean::class.java)
            addField("isTransMemoAgreed", Boolean::class.java)

            // Add, remove and rename swaps isMinus for a required boolean. Old values are not
            // copied, so every account reads false.
            addField("new_isMinus", Boolean::class.java)
            removeField("isMinus")
            renameField("new_isMinus", "isMinus")
        }
    }
}
