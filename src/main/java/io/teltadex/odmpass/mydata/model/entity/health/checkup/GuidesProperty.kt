package io.teltadex.odmpass.mydata.model.entity.health.checkup

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflects InfantDentalCheckup.guides; the signature must keep matching the getter's declared list
 * return type.
 */
object GuidesProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "guides",
    "getGuides()Lio/realm/kotlin/types/RealmList;",
    0) {
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`guides`
    }

    /**
     * Only the RealmList type is checked; erased element types mean entries of another type are not
     * caught here.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`guides` = value as RealmList<InfantDentalGuide>
    }
}
