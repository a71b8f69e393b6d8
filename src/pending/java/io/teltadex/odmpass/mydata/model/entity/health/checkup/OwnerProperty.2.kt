package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Read-only handle: owner has no setter here, so only get is overridden.
 */
object OwnerProperty : PropertyReference1Impl(InfantMedicalCheckup::class.java, "owner", "getOwner()Lio/realm/kotlin/query/RealmResults;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).owner
}
