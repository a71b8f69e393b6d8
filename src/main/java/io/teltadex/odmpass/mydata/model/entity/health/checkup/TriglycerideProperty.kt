/*
 * Gets and sets the triglyceride string of a MedicalCheckupReference through the generic
 * property-reference interface.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TriglycerideProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "triglyceride",
    "getTriglyceride()Ljava/lang/String;",
    0
) {
    /**
     * Returns the field as Any; the target must be a non-null MedicalCheckupReference.
     */
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).triglyceride
    }

    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).triglyceride = value as kotlin.String
    }
}
