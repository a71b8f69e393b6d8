/*
 * For an existing EventMessage class, adds moveType and moveDst and drops destination. It then
 * runs a transform over each object, which sees the new fields but not destination.
 */
package app.db.migration

import androidx.recyclerview.widget.g_2
import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version14EventMessageStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("EventMessage")) {
        val eventMessageRealmObjectSchema = schema.get("EventMessage")
        eventMessageRealmObjectSchema?.apply {
            addField("moveType", String::class.java)
            addField("moveDst", String::class.java)
            removeField("destination")
            transform(g_2())
        }
    }
}
