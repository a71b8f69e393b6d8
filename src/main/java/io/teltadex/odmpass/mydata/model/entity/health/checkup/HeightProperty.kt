/*
 * Gives untyped get and set access to the height string of a MedicalCheckupReference.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HeightProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "height",
    "getHeight()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).height
    }

    /**
     * A null or non-String value throws before the field changes.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).height = value as kotlin.String
    }
}
