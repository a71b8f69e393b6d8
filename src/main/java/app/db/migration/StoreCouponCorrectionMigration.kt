/*
 * Adds a String correcDtm field to StoreCoupon, then transforms every StoreCoupon, so the
 * transform can see the new field.
 */
package app.db.migration

import io.realm.RealmSchema
import transforms.RealmTransformFunction

@Suppress("ObjectPropertyNaming")
val version2Step: (RealmSchema) -> Unit = { schema ->
    schema.get("StoreCoupon")?.let { storeCouponRealmObjectSchema ->
        storeCouponRealmObjectSchema.addField("correcDtm", String::class.java)
        storeCouponRealmObjectSchema.transform(RealmTransformFunction(5))
    }
}
