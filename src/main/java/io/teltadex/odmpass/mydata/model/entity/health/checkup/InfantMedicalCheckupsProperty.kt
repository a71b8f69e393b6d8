/*
 * Wraps MedicalCheckupResult.infantMedicalCheckups in a mutable property reference; unlike the
 * other references here, its receiver must be a MedicalCheckupResult.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object InfantMedicalCheckupsProperty : MutablePropertyReference1Impl(MedicalCheckupResult::class.java, "infantMedicalCheckups", "getInfantMedicalCheckups()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MedicalCheckupResult).infantMedicalCheckups

    /**
     * Only the RealmList type is checked, because element types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MedicalCheckupResult).infantMedicalCheckups = value as RealmList<InfantMedicalCheckup>
    }
}
