package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version14FPCardAccountStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("FPCardAccount")) {
        schema.get("FPCardAccount")?.apply {
            addField("isCashCard", Boolean::class.java)
            addField("isStoreNumberAgreed", Boolean::class.java)

            // Same swap as isMinus. isTraffic becomes a required boolean, old values are copied
            // over, with a null value read as false.
            addField("new_isTraffic", Boolean::class.java)
            transform { obj ->
                obj.setBoolean("new_isTraffic", if (obj.isNull("isTraffic")) false else obj.getBoolean("isTraffic"))
            }
            removeField("isTraffic")
            renameField("new_isTraffic", "isTraffic")
        }
    }
}
