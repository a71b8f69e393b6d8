/*
 * Wraps InfantMedicalCheckup's developmentEvaluationName field in a mutable property reference so
 * that untyped callers can read and write it.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DevelopmentEvaluationNameProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "developmentEvaluationName", "getDevelopmentEvaluationName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).developmentEvaluationName

    /**
     * A null or non-String value throws before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).developmentEvaluationName = value as String
    }
}
