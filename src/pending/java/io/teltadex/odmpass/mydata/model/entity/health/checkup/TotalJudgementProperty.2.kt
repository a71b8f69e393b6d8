package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor records String as totalJudgement's type. Change both if the field's type changes.
 */
object TotalJudgementProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "totalJudgement", "getTotalJudgement()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).totalJudgement

    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).totalJudgement = value as String?
    }
}
