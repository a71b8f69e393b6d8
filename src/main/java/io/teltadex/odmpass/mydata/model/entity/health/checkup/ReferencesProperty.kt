/*
 * Gets and sets the references list of a MedicalCheckup, a RealmList of MedicalCheckupReference
 * entries.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReferencesProperty : MutablePropertyReference1Impl(
    MedicalCheckup::class.java,
    "references",
    "getReferences()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckup).references
    }

    override fun set(target: Any?, value: Any?) {
        // Generic types are erased, so only the list class is checked here; the element type is
        // not verified at this point.
        @Suppress("UNCHECKED_CAST")
        (target as MedicalCheckup).references = value as RealmList<MedicalCheckupReference>
    }
}
