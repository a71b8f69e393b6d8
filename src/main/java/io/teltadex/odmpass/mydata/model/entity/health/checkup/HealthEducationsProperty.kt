/*
 * Wraps InfantMedicalCheckup.healthEducations in a mutable property reference: get returns the
 * stored list and set replaces the whole list.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object HealthEducationsProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "healthEducations", "getHealthEducations()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).healthEducations

    /**
     * Because of erasure, the cast checks only that the value is a RealmList and not its element
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).healthEducations = value as RealmList<InfantHealthEducation>
    }
}
