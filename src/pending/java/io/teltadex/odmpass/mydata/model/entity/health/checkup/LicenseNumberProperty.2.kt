package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The name and getter descriptor must both change if licenseNumber is renamed or retyped.
 */
object LicenseNumberProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "licenseNumber", "getLicenseNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).licenseNumber

    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).licenseNumber = value as String?
    }
}
