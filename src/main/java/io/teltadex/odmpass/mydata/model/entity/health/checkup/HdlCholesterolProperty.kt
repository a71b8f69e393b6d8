/*
 * Reads and writes hdlCholesterol on a MedicalCheckupReference through the
 * MutablePropertyReference1Impl get and set overrides.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HdlCholesterolProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "hdlCholesterol",
    "getHdlCholesterol()Ljava/lang/String;",
    0
) {
    /**
     * A target of any other type, or null, throws at the cast before the field is read.
     */
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).hdlCholesterol
    }

    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).hdlCholesterol = value as kotlin.String
    }
}
