/*
 * Reads and writes the caries field of InfantDentalCheckup through a mutable property reference,
 * passing straight through to the entity's own accessor.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CariesProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "caries",
    "getCaries()Ljava/lang/String;",
    0) {
    /**
     * Any receiver that is not an InfantDentalCheckup, null included, throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`caries`
    }

    /**
     * A null or non-String value fails the cast before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`caries` = value as kotlin.String
    }
}
