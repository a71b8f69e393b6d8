package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Binds the String field named type; set rejects null and non-String values with a cast exception.
 */
object TypeProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "type",
    "getType()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).type
    }

    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).type = value as kotlin.String
    }
}
