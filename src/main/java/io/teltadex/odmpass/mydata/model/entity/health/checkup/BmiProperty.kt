/*
 * Wraps the bmi string of a MedicalCheckupReference so callers can read and write it through the
 * generic property-reference interface.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object BmiProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "bmi",
    "getBmi()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).bmi
    }

    /**
     * Null or non-String values fail the cast.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).bmi = value as kotlin.String
    }
}
