/*
 * Reads and writes documentTitle on InfantMedicalCheckup or InfantDentalCheckup receivers, chosen
 * by runtime type, while the reference itself reports only InfantDentalCheckup as owner.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DocumentTitleProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "documentTitle",
    "getDocumentTitle()Ljava/lang/String;",
    0) {
    override fun get(receiver: Any?): Any? {
        // A receiver of neither type, or null, reaches the InfantDentalCheckup cast below and
        // throws there.
        if (receiver is InfantMedicalCheckup) return receiver.documentTitle
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`documentTitle`
    }

    override fun set(receiver: Any?, value: Any?) {
        // In both branches the value must be a non-null String, or its cast fails before the
        // write.
        if (receiver is InfantMedicalCheckup) {
            receiver.documentTitle = value as String
            // Ends the call so the InfantDentalCheckup cast below is skipped.
            return
        }
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`documentTitle` = value as kotlin.String
    }
}
