/*
 * Reads and assigns the restoredTeeth field of InfantDentalCheckup through a mutable property
 * reference, passing straight through to the entity's own accessor.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RestoredTeethProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "restoredTeeth",
    "getRestoredTeeth()Ljava/lang/String;",
    0) {
    /**
     * A receiver of any other type, or null, throws at this cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`restoredTeeth`
    }

    /**
     * Null or a value that is not a String fails the cast before the field is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`restoredTeeth` = value as kotlin.String
    }
}
