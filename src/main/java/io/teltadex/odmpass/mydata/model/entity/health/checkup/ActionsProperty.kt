package io.teltadex.odmpass.mydata.model.entity.health.checkup

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflects InfantDentalCheckup.actions; the signature must keep matching the getter's declared
 * list return type.
 */
object ActionsProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "actions",
    "getActions()Lio/realm/kotlin/types/RealmList;",
    0) {
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`actions`
    }

    /**
     * Only the RealmList type is checked; erased element types mean entries of another type are not
     * caught here.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`actions` = value as RealmList<InfantDentalAction>
    }
}
