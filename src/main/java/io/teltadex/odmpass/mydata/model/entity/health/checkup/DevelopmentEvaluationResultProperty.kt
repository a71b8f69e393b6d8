package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DevelopmentEvaluationResultProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "developmentEvaluationResult", "getDevelopmentEvaluationResult()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).developmentEvaluationResult

    /**
     * Null or any other type fails with ClassCastException and
     * leaves the field unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).developmentEvaluationResult = value as String
    }
}
