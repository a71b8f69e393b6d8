/*
 * Reads and assigns the plague field of InfantDentalCheckup through a mutable property reference
 * over its String accessor.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlagueProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "plague",
    "getPlague()Ljava/lang/String;",
    0) {
    /**
     * Receivers of any other type, null included, throw at this cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`plague`
    }

    /**
     * Null or a non-String value fails the cast, leaving the field unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`plague` = value as kotlin.String
    }
}
