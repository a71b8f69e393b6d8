/*
 * Lets generic code read and update totalCholesterol on a MedicalCheckupReference through a
 * MutablePropertyReference1Impl.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TotalCholesterolProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "totalCholesterol",
    "getTotalCholesterol()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).totalCholesterol
    }

    /**
     * The cast to String happens before assignment, so a wrong-typed value throws and nothing is
     * written.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).totalCholesterol = value as kotlin.String
    }
}
