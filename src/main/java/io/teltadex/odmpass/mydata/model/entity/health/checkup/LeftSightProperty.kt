package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LeftSightProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "leftSight", "getLeftSight()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).leftSight

    /**
     * Any value that is not a String, null included, throws ClassCastException before
     * assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).leftSight = value as String
    }
}
