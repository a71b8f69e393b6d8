/*
 * Lets generic code get and set fastingBloodGlucose on a MedicalCheckupReference, with both target
 * and value passed as Any.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FastingBloodGlucoseProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "fastingBloodGlucose",
    "getFastingBloodGlucose()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).fastingBloodGlucose
    }

    /**
     * The value must be a non-null String; anything else throws at the cast.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).fastingBloodGlucose = value as kotlin.String
    }
}
