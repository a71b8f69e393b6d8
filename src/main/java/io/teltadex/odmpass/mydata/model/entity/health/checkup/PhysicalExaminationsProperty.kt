/*
 * Wraps InfantMedicalCheckup.physicalExaminations in a mutable property reference: get hands back
 * the receiver's list and set swaps in a new one.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhysicalExaminationsProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "physicalExaminations", "getPhysicalExaminations()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).physicalExaminations

    /**
     * The cast checks only for RealmList, because the element type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).physicalExaminations = value as RealmList<InfantPhysicalExamination>
    }
}
