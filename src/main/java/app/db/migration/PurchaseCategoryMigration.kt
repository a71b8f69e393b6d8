/*
 * Works on Purchase only when the class exists. The transform runs only if the preceding call
 * yields a schema rather than null.
 */
package app.db.migration

import app.compat.MultiCallbackAdapter
import io.realm.RealmSchema

@Suppress("ObjectPropertyNaming")
val version5Step: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("Purchase")) {
        schema.get("Purchase")?.let { purchaseRealmObjectSchema ->
            purchaseRealmObjectSchema.c(Int::class.javaObjectType, "category")
                ?.transform(MultiCallbackAdapter(9))
        }
    }
}
