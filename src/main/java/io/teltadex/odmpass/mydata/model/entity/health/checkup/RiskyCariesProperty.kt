/*
 * Reads and assigns the riskyCaries field of InfantDentalCheckup through a mutable property
 * reference over its String accessor.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RiskyCariesProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "riskyCaries",
    "getRiskyCaries()Ljava/lang/String;",
    0) {
    /**
     * The unchecked cast throws for null or for any receiver of another type.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`riskyCaries`
    }

    /**
     * Null or a non-String value fails the cast before any assignment is made.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`riskyCaries` = value as kotlin.String
    }
}
