package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version14FPCardAccountStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("FPCardAccount")) {
        schema.get("FPCardAccount")?.apply {
            addField("isCashCard", Boolean::class.java)
            addField("isStoreNumberAgreed", Boolean::class.java)

            // Same swap as isMinus. isTraffic becomes a required boolean, old values are dropped,
            // and every row reads false.
            addField("new_isTraffic", Boolean::class.java)
            removeField("isTraffic")
            renameField("new_isTraffic", "isTraffic")
        }
    }
}
