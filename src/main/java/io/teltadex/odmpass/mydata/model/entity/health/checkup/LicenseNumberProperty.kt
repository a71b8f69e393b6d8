/*
 * Reads and writes licenseNumber on InfantMedicalCheckup or InfantDentalCheckup receivers, though
 * the reference reports only InfantDentalCheckup as its owner class.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LicenseNumberProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "licenseNumber",
    "getLicenseNumber()Ljava/lang/String;",
    0) {
    override fun get(receiver: Any?): Any? {
        // InfantMedicalCheckup is matched first; all other receivers go to the InfantDentalCheckup
        // cast and throw if they are not that type.
        if (receiver is InfantMedicalCheckup) return receiver.licenseNumber
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`licenseNumber`
    }

    override fun set(receiver: Any?, value: Any?) {
        // Either branch rejects a null or non-String value at its cast before writing.
        if (receiver is InfantMedicalCheckup) {
            receiver.licenseNumber = value as String
            // Returning here stops the InfantDentalCheckup cast below from running on this
            // receiver.
            return
        }
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`licenseNumber` = value as kotlin.String
    }
}
