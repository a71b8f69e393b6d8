/*
 * Reads and writes checkupTarget on InfantMedicalCheckup or InfantDentalCheckup receivers, even
 * though the reference reports only InfantDentalCheckup as its owner class.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CheckupTargetProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "checkupTarget",
    "getCheckupTarget()Ljava/lang/String;",
    0) {
    override fun get(receiver: Any?): Any? {
        // InfantMedicalCheckup is tested first; every other receiver falls through to the
        // InfantDentalCheckup cast and throws if it is neither type.
        if (receiver is InfantMedicalCheckup) return receiver.checkupTarget
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`checkupTarget`
    }

    override fun set(receiver: Any?, value: Any?) {
        if (receiver is InfantMedicalCheckup) {
            // For both receiver types a null or non-String value fails the cast before assignment.
            receiver.checkupTarget = value as String
            // Returning here keeps the InfantDentalCheckup cast below from running on this
            // receiver.
            return
        }
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`checkupTarget` = value as kotlin.String
    }
}
