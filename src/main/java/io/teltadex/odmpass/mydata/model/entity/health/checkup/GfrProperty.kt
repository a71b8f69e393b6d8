/*
 * Reflective accessor pair for the gfr string field of a MedicalCheckupReference.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The base class takes the owner class, property name, JVM getter descriptor and a flags value,
 * here 0.
 */
object GfrProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "gfr",
    "getGfr()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).gfr
    }

    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).gfr = value as kotlin.String
    }
}
