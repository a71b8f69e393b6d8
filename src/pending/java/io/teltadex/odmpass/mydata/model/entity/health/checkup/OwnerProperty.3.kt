package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Read-only reference: the getter returns RealmResults, and no set is provided.
 */
object OwnerProperty : PropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "owner",
    "getOwner()Lio/realm/kotlin/query/RealmResults;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).owner
    }
}
