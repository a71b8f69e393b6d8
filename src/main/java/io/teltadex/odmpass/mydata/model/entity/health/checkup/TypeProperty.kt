/*
 * Reads and writes type on either a MedicalCheckupReference or an InfantMedicalCheckup, and both
 * get and set test for MedicalCheckupReference first.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TypeProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        if (receiver is MedicalCheckupReference) return receiver.type
        return (receiver as InfantMedicalCheckup).type
    }

    override fun set(receiver: Any?, value: Any?) {
        // Returns early so that the InfantMedicalCheckup cast below is skipped.
        if (receiver is MedicalCheckupReference) {
            receiver.type = value as kotlin.String
            return
        }
        (receiver as InfantMedicalCheckup).type = value as String
    }
}
