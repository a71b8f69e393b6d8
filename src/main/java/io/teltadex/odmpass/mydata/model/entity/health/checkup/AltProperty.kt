/*
 * Gives reflective get and set access to the alt string of a MedicalCheckupReference.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AltProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "alt",
    "getAlt()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).alt
    }

    /**
     * A value that is null or not a String fails the cast and throws.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).alt = value as kotlin.String
    }
}
