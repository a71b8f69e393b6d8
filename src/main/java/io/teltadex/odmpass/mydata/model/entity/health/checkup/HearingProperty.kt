/*
 * Property reference that gets and sets the hearing string of a MedicalCheckupReference.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HearingProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "hearing",
    "getHearing()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).hearing
    }

    /**
     * Assigns only after the value passes a cast to non-null String.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).hearing = value as kotlin.String
    }
}
