/*
 * Adds two Boolean flags to BelreVel when the class exists. Because they are primitive fields,
 * existing rows read false.
 */
package app.db.migration

import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version17BelreVelStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("BelreVel")) {
        schema.get("BelreVel")?.apply {
            addField("isCheckupSimpleAuth", Boolean::class.java)
            addField("isRecordSimpleAuth", Boolean::class.java)
        }
    }
}
