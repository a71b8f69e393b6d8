/*
 * Reads and assigns problematicHabit3 on InfantDentalCheckup, following the same pattern as the
 * references for the first and second habit fields.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProblematicHabit3Property : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "problematicHabit3",
    "getProblematicHabit3()Ljava/lang/String;",
    0) {
    /**
     * Null or any receiver of another type throws at the cast instead of returning a value.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`problematicHabit3`
    }

    /**
     * A null or non-String value fails the cast, leaving the old value in place.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`problematicHabit3` = value as kotlin.String
    }
}
