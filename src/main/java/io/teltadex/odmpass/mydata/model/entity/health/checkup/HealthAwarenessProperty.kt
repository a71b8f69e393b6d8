/*
 * Reads and writes the healthAwareness field of InfantDentalCheckup through a mutable property
 * reference, passing straight through to the entity's own accessor.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HealthAwarenessProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "healthAwareness",
    "getHealthAwareness()Ljava/lang/String;",
    0) {
    /**
     * The unchecked cast throws for null or for any receiver of another type.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`healthAwareness`
    }

    /**
     * Null or a value that is not a String fails the cast, so nothing is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`healthAwareness` = value as kotlin.String
    }
}
