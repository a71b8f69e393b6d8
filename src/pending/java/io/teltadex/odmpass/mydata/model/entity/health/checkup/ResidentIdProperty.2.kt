package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The property is spelled residentID with a capital ID. The getter name in the descriptor must
 * match that spelling.
 */
object ResidentIdProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "residentID", "getResidentID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).residentID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).residentID = value as String?
    }
}
