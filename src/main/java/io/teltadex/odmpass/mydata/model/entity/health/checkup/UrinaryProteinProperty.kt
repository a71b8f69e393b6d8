/*
 * Reflective accessor for the urinaryProtein string of a MedicalCheckupReference, with get and set
 * taking the target as Any.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UrinaryProteinProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "urinaryProtein",
    "getUrinaryProtein()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).urinaryProtein
    }

    /**
     * A null or non-String value throws at the cast.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).urinaryProtein = value as kotlin.String
    }
}
