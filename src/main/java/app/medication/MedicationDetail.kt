/*
 * Stores one medicine entry of a treatment as a Realm object.
 */
package app.medication

import io.realm.RealmObject
import java.util.Date

/**
 * Defaults on every parameter let Kotlin also generate the no-arg constructor that Realm needs.
 * The open members let Realm subclass the model.
 */
open class MedicationDetail(
    open var treatmentDate: Date = Date(),
    open var treatmentType: String = "",
    open var numberOfPrescriptions: Int = 0,
    open var medicationDays: Int = 0,
    open var medicineName: String = "",
    open var medicineEffect: String = "",
    open var timestamp: Date = Date()
) : RealmObject() {
    // the no-arg constructor is required

    override fun toString(): String {
        // timestamp is left out of this text.
        return "MedicationDetail(treatmentDate=$treatmentDate, treatmentType='$treatmentType', numberOfPrescriptions=$numberOfPrescriptions, medicationDays=$medicationDays, medicineName='$medicineName', medicineEffect='$medicineEffect')"
    }
}
