/*
 * Reads and writes InfantMedicalCheckup.sightChart through a mutable property reference that takes
 * Any? receivers.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SightChartProperty : MutablePropertyReference1Impl(InfantMedicalCheckup::class.java, "sightChart", "getSightChart()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as InfantMedicalCheckup).sightChart

    /**
     * Null or non-String values throw and leave sightChart unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as InfantMedicalCheckup).sightChart = value as String
    }
}
