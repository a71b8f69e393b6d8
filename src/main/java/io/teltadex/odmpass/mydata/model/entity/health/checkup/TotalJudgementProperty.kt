/*
 * Reads and writes totalJudgement on InfantMedicalCheckup or InfantDentalCheckup receivers,
 * choosing by runtime type, while the reference reports only InfantDentalCheckup as its owner
 * class.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TotalJudgementProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "totalJudgement",
    "getTotalJudgement()Ljava/lang/String;",
    0) {
    override fun get(receiver: Any?): Any? {
        // InfantMedicalCheckup is checked first; every other receiver falls through to the
        // InfantDentalCheckup cast, which throws for null or any other type.
        if (receiver is InfantMedicalCheckup) return receiver.totalJudgement
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`totalJudgement`
    }

    override fun set(receiver: Any?, value: Any?) {
        if (receiver is InfantMedicalCheckup) {
            // A null or non-String value fails this cast, as it does in the InfantDentalCheckup
            // branch.
            receiver.totalJudgement = value as String
            // Returning here stops the InfantDentalCheckup cast below from running on this
            // receiver.
            return
        }
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`totalJudgement` = value as kotlin.String
    }
}
