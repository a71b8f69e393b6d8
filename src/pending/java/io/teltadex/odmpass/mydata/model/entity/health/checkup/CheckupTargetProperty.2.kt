package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CheckupTargetProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "checkupTarget", "getCheckupTarget()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).checkupTarget

    /**
     * Accepts String or null only. The receiver is cast first, so a wrong receiver fails before
     * the value is checked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).checkupTarget = value as String?
    }
}
