/*
 * Reflective get and set for the ldlCholesterol string of a MedicalCheckupReference.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The owner class, property name and JVM getter descriptor are handed to the base class as this
 * reference's identity.
 */
object LdlCholesterolProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "ldlCholesterol",
    "getLdlCholesterol()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).ldlCholesterol
    }

    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).ldlCholesterol = value as kotlin.String
    }
}
