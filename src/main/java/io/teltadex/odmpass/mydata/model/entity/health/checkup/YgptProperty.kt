/*
 * Reads and writes the ygpt string of a MedicalCheckupReference through a mutable property
 * reference.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object YgptProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "ygpt",
    "getYgpt()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).ygpt
    }

    /**
     * Null or non-String values throw before assignment.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).ygpt = value as kotlin.String
    }
}
