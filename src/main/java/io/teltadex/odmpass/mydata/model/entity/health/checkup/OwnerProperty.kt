/*
 * Returns owner from InfantMedicalCheckup, MedicalCheckupReference or InfantDentalCheckup
 * receivers, choosing by runtime type in that order; no setter is offered.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.PropertyReference1Impl

/** Read-only reference to the delegated backlink property `owner`. */
object OwnerProperty : PropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "owner",
    "getOwner()Lio/realm/kotlin/query/RealmResults;",
    0) {
    override fun get(receiver: Any?): Any? {
        // The first matching type wins; any receiver of none of the three types throws at the
        // final cast.
        if (receiver is InfantMedicalCheckup) return receiver.owner
        if (receiver is MedicalCheckupReference) return receiver.owner
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`owner`
    }
}
