/*
 * Property reference for the sight string of a MedicalCheckupReference, read and written with
 * untyped arguments.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SightProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "sight",
    "getSight()Ljava/lang/String;",
    0
) {
    /**
     * Fails with a cast error for any other target type.
     */
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).sight
    }

    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).sight = value as kotlin.String
    }
}
