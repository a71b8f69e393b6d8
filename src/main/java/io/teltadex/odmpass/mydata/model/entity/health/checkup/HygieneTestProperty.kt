/*
 * Reads and assigns the hygieneTest field of InfantDentalCheckup through a property reference
 * whose descriptor gives a String getter.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HygieneTestProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "hygieneTest",
    "getHygieneTest()Ljava/lang/String;",
    0) {
    /**
     * Any receiver other than InfantDentalCheckup, null included, throws at this cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`hygieneTest`
    }

    /**
     * A null or non-String value fails the cast before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`hygieneTest` = value as kotlin.String
    }
}
