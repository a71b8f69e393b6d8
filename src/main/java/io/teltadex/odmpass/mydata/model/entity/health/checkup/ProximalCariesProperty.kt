/*
 * Reads and writes the proximalCaries field of InfantDentalCheckup through a mutable property
 * reference whose descriptor gives a String getter.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProximalCariesProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "proximalCaries",
    "getProximalCaries()Ljava/lang/String;",
    0) {
    /**
     * Any receiver that is not an InfantDentalCheckup, null included, throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`proximalCaries`
    }

    /**
     * Null or a non-String value fails the cast before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`proximalCaries` = value as kotlin.String
    }
}
