/*
 * Serves nursingSymbol for InfantMedicalCheckup and InfantDentalCheckup receivers through one
 * mutable reference that names InfantDentalCheckup as owner.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NursingSymbolProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "nursingSymbol",
    "getNursingSymbol()Ljava/lang/String;",
    0) {
    override fun get(receiver: Any?): Any? {
        // The runtime type decides the branch: InfantMedicalCheckup first, otherwise an
        // InfantDentalCheckup cast that throws for null or any other type.
        if (receiver is InfantMedicalCheckup) return receiver.nursingSymbol
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`nursingSymbol`
    }

    override fun set(receiver: Any?, value: Any?) {
        if (receiver is InfantMedicalCheckup) {
            // A null or non-String value fails this cast, as it does in the InfantDentalCheckup
            // branch.
            receiver.nursingSymbol = value as String
            // Ends the call before the InfantDentalCheckup cast below.
            return
        }
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`nursingSymbol` = value as kotlin.String
    }
}
