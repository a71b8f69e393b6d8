/*
 * Stores one treatment visit in Realm, with its hospital, dates and counts. It owns its medicines
 * as a RealmList of MedicationDetail entries.
 */
package app.medication

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Defaults on every parameter give the no-arg constructor that Realm requires.
 */
open class MedicationRecord(
    var id: Long = 0,
    var hospital: String = "",
    var treatmentStartDate: Date = Date(),
    var treatmentType: String = "",
    var visitDays: Int = 0,
    var numberOfPrescriptions: Int = 0,
    var numberOfMedications: Int = 0,
    var type: String = "",
    var medicines: RealmList<MedicationDetail> = RealmList(),
    var timestamp: Date = Date()
) : RealmObject() {
    // the no-arg constructor is required

    override fun toString(): String {
        // Each medicine prints through MedicationDetail.toString. id and timestamp are omitted.
        return "MedicationRecord(hospital='$hospital', treatmentStartDate=$treatmentStartDate, treatmentType='$treatmentType', visitDays=$visitDays, numberOfPrescriptions=$numberOfPrescriptions, numberOfMedications=$numberOfMedications, type='$type', medicines=${medicines.toList()})"
    }
}
