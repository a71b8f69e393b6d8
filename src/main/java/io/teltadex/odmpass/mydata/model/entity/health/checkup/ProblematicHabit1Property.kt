/*
 * Reads and assigns problematicHabit1 on InfantDentalCheckup through a property reference; the
 * other two numbered habit fields have separate references built the same way.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProblematicHabit1Property : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "problematicHabit1",
    "getProblematicHabit1()Ljava/lang/String;",
    0) {
    /**
     * The unchecked cast throws for null or for any receiver that is not an InfantDentalCheckup.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`problematicHabit1`
    }

    /**
     * Null or a non-String value fails the cast, so the field is not written.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`problematicHabit1` = value as kotlin.String
    }
}
