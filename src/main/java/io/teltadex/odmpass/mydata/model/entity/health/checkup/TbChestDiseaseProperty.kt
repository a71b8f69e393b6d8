/*
 * Reads and writes the tbChestDisease string of a MedicalCheckupReference via get and set
 * overrides that cast their Any arguments.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TbChestDiseaseProperty : MutablePropertyReference1Impl(
    MedicalCheckupReference::class.java,
    "tbChestDisease",
    "getTbChestDisease()Ljava/lang/String;",
    0
) {
    override fun get(target: Any?): Any? {
        return (target as MedicalCheckupReference).tbChestDisease
    }

    /**
     * The value must be a non-null String.
     */
    override fun set(target: Any?, value: Any?) {
        (target as MedicalCheckupReference).tbChestDisease = value as kotlin.String
    }
}
