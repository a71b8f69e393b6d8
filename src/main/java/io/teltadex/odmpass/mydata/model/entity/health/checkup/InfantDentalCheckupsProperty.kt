/*
 * Reads or replaces, in a single reflective call, the entire infantDentalCheckups list held by a
 * MedicalCheckupResult.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object InfantDentalCheckupsProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupResult::class.java,
    "infantDentalCheckups",
    "getInfantDentalCheckups()Lio/realm/kotlin/types/RealmList;",
    0) {
    /**
     * A receiver other than MedicalCheckupResult, null included, throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupResult).`infantDentalCheckups`
    }

    /**
     * Only the RealmList class is checked at runtime; element types are erased, so a list holding
     * other entities passes this cast, while null fails it.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupResult).`infantDentalCheckups` = value as RealmList<io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup>
    }
}
