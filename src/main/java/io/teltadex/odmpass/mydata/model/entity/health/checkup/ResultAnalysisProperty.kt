/*
 * Reads and writes the resultAnalysis field of InfantDentalCheckup through a mutable property
 * reference whose descriptor gives a String getter.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ResultAnalysisProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "resultAnalysis",
    "getResultAnalysis()Ljava/lang/String;",
    0) {
    /**
     * Only an InfantDentalCheckup receiver succeeds; null or any other type throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`resultAnalysis`
    }

    /**
     * A null or non-String value fails the cast, leaving the field as it was.
     */
    override fun set(receiver: Any?, value: Any?) {
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`resultAnalysis` = value as kotlin.String
    }
}
