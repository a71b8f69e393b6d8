/*
 * Reads and assigns the purpose field of InfantDentalCheckup through a mutable property reference
 * over its String accessor.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurposeProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "purpose",
    "getPurpose()Ljava/lang/String;",
    0) {
    /**
     * Only an InfantDentalCheckup receiver works here; null or any other type throws.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`purpose`
    }

    /**
     * A null or non-String value fails the cast, so the field is unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`purpose` = value as kotlin.String
    }
}
