/*
 * Reads and assigns the etcOpinion field of InfantDentalCheckup through a mutable property
 * reference over its String accessor.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EtcOpinionProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "etcOpinion",
    "getEtcOpinion()Ljava/lang/String;",
    0) {
    /**
     * Only InfantDentalCheckup receivers succeed; anything else, null included, throws at the
     * cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`etcOpinion`
    }

    /**
     * A null or non-String value fails the cast before the field is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`etcOpinion` = value as kotlin.String
    }
}
