package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version14FPBankAccountStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("FPBankAccount")) {
        schema.get("FPBankAccount")?.apply {
            addField("isForeignDeposit", Boolean::class.java)
            addField("isTransMemoAgreed", Boolean::class.java)

            // Add, remove and rename swaps isMinus for a required boolean. Old values are
            // copied over, with a null value read as false.
            addField("new_isMinus", Boolean::class.java)
            transform { obj ->
                obj.setBoolean("new_isMinus", if (obj.isNull("isMinus")) false else obj.getBoolean("isMinus"))
            }
            removeField("isMinus")
            renameField("new_isMinus", "isMinus")
        }
    }
}
