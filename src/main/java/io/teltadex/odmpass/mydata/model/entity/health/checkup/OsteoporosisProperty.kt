/*
 * Gets and sets the osteoporosis string of a MedicalCheckupReference through the generic
 * property-reference interface.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OsteoporosisProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "osteoporosis",
    "getOsteoporosis()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).osteoporosis
    }

    /**
     * Both casts run before the assignment, so a wrong-typed value throws and leaves the field
     * unchanged.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).osteoporosis = value as kotlin.String
    }
}
