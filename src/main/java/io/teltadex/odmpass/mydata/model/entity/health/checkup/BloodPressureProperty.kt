/*
 * Exposes the bloodPressure string of a MedicalCheckupReference as a mutable property reference
 * with untyped get and set.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor names a getter returning java.lang.String, which matches the type that set casts
 * values to.
 */
object BloodPressureProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "bloodPressure",
    "getBloodPressure()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).bloodPressure
    }

    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).bloodPressure = value as kotlin.String
    }
}
