/*
 * Reads and writes InfantMedicalCheckup.sightTest through a mutable property reference that takes
 * Any? receivers.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SightTestProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "sightTest", "getSightTest()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).sightTest

    /**
     * Null or non-String values throw and leave sightTest unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).sightTest = value as String
    }
}
