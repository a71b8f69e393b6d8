/*
 * Accesses the String weight of a MedicalCheckupReference; PreviewWeightProperty handles the
 * double weight of MedicalCheckupPreview instead.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter descriptor returns java.lang.String, not the D (double) of the preview variant.
 */
object WeightProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "weight",
    "getWeight()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).weight
    }

    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).weight = value as kotlin.String
    }
}
