/*
 * Reads and writes residentID on InfantMedicalCheckup or InfantDentalCheckup receivers, though the
 * reference reports only InfantDentalCheckup as its owner class.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ResidentIdProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "residentID",
    "getResidentID()Ljava/lang/String;",
    0) {
    override fun get(receiver: Any?): Any? {
        // InfantMedicalCheckup is tested first; any other receiver, null included, goes to the
        // InfantDentalCheckup cast and throws unless it is that type.
        if (receiver is InfantMedicalCheckup) return receiver.residentID
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`residentID`
    }

    override fun set(receiver: Any?, value: Any?) {
        if (receiver is InfantMedicalCheckup) {
            // Both branches require a non-null String, or the cast fails before the write.
            receiver.residentID = value as String
            // Returning keeps the InfantDentalCheckup cast below from running for this receiver.
            return
        }
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`residentID` = value as kotlin.String
    }
}
