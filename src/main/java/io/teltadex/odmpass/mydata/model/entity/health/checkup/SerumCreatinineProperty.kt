/*
 * Gives reflective get and set access to the serumCreatinine string of a MedicalCheckupReference,
 * casting target and value from Any.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SerumCreatinineProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "serumCreatinine",
    "getSerumCreatinine()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).serumCreatinine
    }

    /**
     * Non-String or null values throw at the cast.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).serumCreatinine = value as kotlin.String
    }
}
