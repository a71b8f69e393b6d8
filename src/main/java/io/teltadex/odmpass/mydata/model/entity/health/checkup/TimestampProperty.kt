/*
 * Reads and writes a RealmInstant timestamp on three entity types through one reference, trying
 * InfantMedicalCheckup, then MedicalCheckupReference, and casting anything else to
 * InfantDentalCheckup. The reference reports InfantDentalCheckup as owner and a
 * RealmInstant-returning getter.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimestampProperty : MutablePropertyReference1Impl(
    io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup::class.java,
    "timestamp",
    "getTimestamp()Lio/realm/kotlin/types/RealmInstant;",
    0) {
    override fun get(receiver: Any?): Any? {
        // The first matching type wins, and a receiver of none of the three types, null included,
        // throws at the final cast.
        if (receiver is InfantMedicalCheckup) return receiver.timestamp
        if (receiver is MedicalCheckupReference) return receiver.timestamp
        @Suppress("warnings")
        return (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`timestamp`
    }

    /**
     * A non-RealmInstant value fails the cast, so timestamp is left unchanged; null is taken only
     * for an InfantMedicalCheckup.
     */
    override fun set(receiver: Any?, value: Any?) {
        // Each branch returns right after its write, so a single call sets the timestamp on one
        // entity at most.
        if (receiver is InfantMedicalCheckup) {
            receiver.timestamp = value as RealmInstant?
            return
        }
        if (receiver is MedicalCheckupReference) {
            receiver.timestamp = value as RealmInstant
            return
        }
        @Suppress("warnings")
        (receiver as io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup).`timestamp` = value as RealmInstant
    }
}
