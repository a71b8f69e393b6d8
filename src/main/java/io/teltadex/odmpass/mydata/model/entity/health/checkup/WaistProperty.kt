/*
 * Gives untyped get and set access to the waist string of a MedicalCheckupReference.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WaistProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "waist",
    "getWaist()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).waist
    }

    /**
     * Only a non-null String passes the cast.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).waist = value as kotlin.String
    }
}
