/*
 * Wraps InfantMedicalCheckup.physicalOpinions in a mutable property reference, giving untyped get
 * and set access to that list.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhysicalOpinionsProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "physicalOpinions", "getPhysicalOpinions()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).physicalOpinions

    /**
     * The element type is erased, so only the RealmList type is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).physicalOpinions = value as RealmList<InfantPhysicalOpinion>
    }
}
