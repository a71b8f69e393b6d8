/*
 * Follows the category step's pattern for maskingOptions. Nothing happens without Purchase, and
 * the transform is skipped on null.
 */
package app.db.migration

import io.realm.RealmSchema
import util.HashUtil

@Suppress("ObjectPropertyNaming")
val version10PurchaseMaskingStep: (RealmSchema) -> Unit = { schema ->
    if (schema.contains("Purchase")) {
        schema.get("Purchase")?.let { purchaseRealmObjectSchema ->
            purchaseRealmObjectSchema.c(Int::class.javaObjectType, "maskingOptions")
                ?.transform(HashUtil(4))
        }
    }
}
