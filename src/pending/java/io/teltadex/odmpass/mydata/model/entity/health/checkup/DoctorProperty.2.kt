package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for doctor. The receiver must be an InfantMedicalCheckup or access throws.
 */
object DoctorProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "doctor", "getDoctor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).doctor

    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).doctor = value as String?
    }
}
