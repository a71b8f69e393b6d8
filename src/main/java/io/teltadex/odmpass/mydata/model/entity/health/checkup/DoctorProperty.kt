/*
 * Serves doctor for both InfantMedicalCheckup and InfantDentalCheckup receivers through one
 * reference that names only InfantDentalCheckup as its owner.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DoctorProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "doctor",
    "getDoctor()Ljava/lang/String;",
    0) {
    override fun get(receiver: Any?): Any? {
        // The InfantMedicalCheckup test comes first; any other receiver is cast to
        // InfantDentalCheckup and throws if it is not one.
        if (receiver is InfantMedicalCheckup) return receiver.doctor
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`doctor`
    }

    override fun set(receiver: Any?, value: Any?) {
        if (receiver is InfantMedicalCheckup) {
            receiver.doctor = value as String
            // Without this return the InfantDentalCheckup cast below would run and throw for an
            // InfantMedicalCheckup.
            return
        }
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`doctor` = value as kotlin.String
    }
}
