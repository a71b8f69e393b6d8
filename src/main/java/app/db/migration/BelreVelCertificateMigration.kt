package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version14BelreVelCertificateStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("BelreVel")) {
        schema.get("BelreVel")?.apply {
            // Existing BelreVel rows read false for the new flag.
            addField("isInsuranceQualificationCertificateConnected", Boolean::class.java)
        }
    }
}
