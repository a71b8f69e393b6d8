/*
 * Holds one Realm instance opened at construction and reads all medical checkups, all medication
 * records and the first certificate settings record from it.
 */
package app.health

import app.certificate.CertificateSettings
import app.checkup.model.MedicalCheckup2
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.medication.MedicationRecord

class HealthDao(configuration: RealmConfiguration) {
    @JvmField val realm: Realm = Realm.getInstance(configuration)
    /**
     * Queries run on the main dispatcher; Realm instances are thread-confined, so this object must
     * be built on the main thread.
     */
    suspend fun getMedicalCheckups(): RealmResults<MedicalCheckup2> = withContext(Dispatchers.Main) {
        realm.where(MedicalCheckup2::class.java)
            .findAll()
    }

    suspend fun getMedicalRecords(): RealmResults<MedicationRecord> = withContext(Dispatchers.Main) {
        realm.where(MedicationRecord::class.java)
            .findAll()
    }

    /** The stored certificate settings (the BelreVel record), or null when there are none. */
    fun getBelreVel(): CertificateSettings? = realm.where(CertificateSettings::class.java).findFirst()
}
