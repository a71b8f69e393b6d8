/*
 * Reads and writes InfantMedicalCheckup.rightSight through a mutable property reference that takes
 * Any? receivers.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RightSightProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "rightSight", "getRightSight()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).rightSight

    /**
     * Null or non-String values throw and leave rightSight unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).rightSight = value as String
    }
}
