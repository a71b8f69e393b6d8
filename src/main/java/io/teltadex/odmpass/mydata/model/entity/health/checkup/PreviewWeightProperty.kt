/*
 * Reads and writes the double weight of a MedicalCheckupPreview, unlike WeightProperty, which
 * targets MedicalCheckupReference.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PreviewWeightProperty : MutablePropertyReference1Impl(
    MedicalCheckupPreview::class.java,
    "weight",
    "getWeight()D",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupPreview).weight
    }

    /**
     * Any Number is accepted and widened, so an Int 70 is stored as 70.0.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupPreview).weight = (value as Number).toDouble()
    }
}
