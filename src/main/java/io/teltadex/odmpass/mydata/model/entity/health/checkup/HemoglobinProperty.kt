/*
 * Exposes hemoglobin on a MedicalCheckupReference as a mutable property reference whose get and
 * set take the target as Any.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HemoglobinProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "hemoglobin",
    "getHemoglobin()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).hemoglobin
    }

    /**
     * The value must be a String.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).hemoglobin = value as kotlin.String
    }
}
