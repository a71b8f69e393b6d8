/*
 * Reads and writes the problemHistory field of InfantDentalCheckup through a mutable property
 * reference, passing straight through to the entity's own accessor.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProblemHistoryProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "problemHistory",
    "getProblemHistory()Ljava/lang/String;",
    0) {
    /**
     * Only an InfantDentalCheckup receiver succeeds; null or anything else throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`problemHistory`
    }

    /**
     * A null or non-String value fails the cast before any assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`problemHistory` = value as kotlin.String
    }
}
