/*
 * Stores medical records and an auth entry for the MedicalRecord service in Realm. Each public
 * method runs one or more write transactions built from nested function objects. Updating records
 * appends only ids not yet stored, then recounts records and medicines into the service's meta.
 * Deletion removes medicines and records, resets the meta, then deletes the auth entry, which is
 * the first BelreVel whose serviceCode is 'MedicalRecord'. Each realm.write commits on its own, so
 * a failure in a later step leaves the earlier steps committed.
 */
package app.datasource.medical

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel
import io.teltadex.odmpass.mydata.model.entity.health.Health
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordService
import mydata.realm.RealmWriter

class MedicalRecordDao : RealmWriter() {

    /**
     * This is a member extension, so the nested write classes need a dao receiver to call it.
     */
    private fun MutableRealm.queryAuth() = query<BelreVel>("serviceCode == 'MedicalRecord'")

    private object DeleteAllRecordsWrite : (MutableRealm) -> Unit {
        override fun invoke(
            write: MutableRealm,
        ) {
            // Nothing happens if no MedicalRecordService exists. Medicines are deleted record by
            // record first, because once the records are deleted their medicine lists can no
            // longer be read.
            write.query<MedicalRecordService>().first().find()?.also { service ->
                service.records.map { record ->
                    write.delete(record.medicines)
                }
                write.delete(service.records)
                // The meta object is kept but reset: disconnected, counts set to 0, and a fresh
                // timestamp.
                service.meta?.apply {
                    isConnected = false
                    totalRecords = DEFAULT_VALUE
                    totalMedicines = DEFAULT_VALUE
                    timestamp = RealmInstant.now()
                }
            }
        }
    }

    suspend fun delete() {
        // Records are cleared before the auth entry is removed, in two separate transactions.
        realm.write(DeleteAllRecordsWrite)
        realm.write(FetchAuthWrite(this))
    }

    private object UpdateMetaCountsWrite : (MutableRealm) -> Unit {
        override fun invoke(
            write: MutableRealm,
        ) {
            // Counts are read after UpdateRecordsWrite has committed. For example, two records
            // holding 3 and 1 medicines give totalRecords 2 and totalMedicines 4.
            val medicalRecordsService = write.query<MedicalRecordService>().first().find()
            val recordsCount = medicalRecordsService?.records?.let { records ->
                records.size
            } ?: DEFAULT_VALUE
            val medicinesCount = medicalRecordsService?.let { service ->
                service.records.sumOf { record ->
                    record.medicines.size
                }
            } ?: DEFAULT_VALUE

            // With no service present nothing is written, so the fallback 0 values go unused.
            medicalRecordsService?.meta?.apply {
                isConnected = true
                totalRecords = recordsCount
                totalMedicines = medicinesCount
                timestamp = RealmInstant.now()
            }
        }
    }

    private class UpdateRecordsWrite(private val list: List<MedicalRecord>) : (MutableRealm) -> Unit {
        override fun invoke(
            write: MutableRealm,
        ) {
            val health = write.query<Health>().first().find()
            if (health != null) {
                // The ids already stored decide what is new. For example, stored [a, b] and
                // incoming [b, c] appends only c. A missing service gives an empty list.
                val existingIds = health.medicalRecordService?.records?.let { records ->
                    records.map { record ->
                        record.id
                    }
                } ?: emptyList()

                // Only records whose id is not stored yet are appended
                list.filter { record -> record.id !in existingIds }.forEach { record ->
                    health.medicalRecordService?.records?.add(record)
                }
            } else {
                // With no Health yet, the records are attached to a new Health before copyToRealm.
                // UpdatePolicy.ALL overwrites objects that have matching primary keys.
                val new =
                    Health().apply { medicalRecordService?.records?.addAll(list) }
                write.copyToRealm(new, UpdatePolicy.ALL)
            }
        }
    }

    suspend fun updateMedicalRecords(records: List<MedicalRecord>) {
        realm.write(UpdateRecordsWrite(records))
        realm.write(UpdateMetaCountsWrite)
    }

    private class FetchAuthWrite(
        private val dao: MedicalRecordDao,
    ) : (MutableRealm) -> Unit {

        override fun invoke(
            write: MutableRealm,
        ) {
            // dao.run supplies the dao as receiver so its private queryAuth extension can be
            // called. Only the first match is deleted.
            dao.run { write.queryAuth() }.find().firstOrNull()?.also { auth ->
                write.delete(auth)
            }
        }
    }

    class UpsertAuthWrite(
        private val dao: MedicalRecordDao,
        private val key: String,
        private val value: String,
    ) : (MutableRealm) -> Unit {
        override fun invoke(
            write: MutableRealm,
        ) {
            // An existing entry is passed the new values through setCredentials. Otherwise a new
            // entry is created with authType 0.
            dao.run { write.queryAuth() }.find().firstOrNull()?.also { auth ->
                auth.setCredentials(key, value)
            } ?: run {
                val entity = BelreVel().apply {
                    serviceCode = "MedicalRecord"
                    certPath = key
                    certPassword = value
                    authType = 0
                    timestamp = RealmInstant.now()
                }
                write.copyToRealm(entity, UpdatePolicy.ERROR)
            }
        }
    }

    suspend fun createAuth(cert: String, password: String) =
        realm.write(UpsertAuthWrite(this, cert, password))

    suspend fun upsert(records: List<MedicalRecord>) {
        // The auth flag is set in its own transaction before the records are written and
        // recounted.
        realm.write(SetAuthFlagWrite(this))
        updateMedicalRecords(records = records)
    }

    class SetAuthFlagWrite(
        private val dao: MedicalRecordDao,
    ) : (MutableRealm) -> Unit {

        override fun invoke(
            write: MutableRealm,
        ) {
            // Sets authType to 1, or creates an entry without cert fields if none exists.
            // UpsertAuthWrite creates entries with authType 0 instead.
            dao.run { write.queryAuth() }.find().firstOrNull()?.also { auth ->
                auth.authType = 1
                auth.timestamp = RealmInstant.now()
            } ?: run {
                val entity = BelreVel().apply {
                    serviceCode = "MedicalRecord"
                    authType = 1
                    timestamp = RealmInstant.now()
                }
                write.copyToRealm(entity, UpdatePolicy.ALL)
            }
        }
    }

    companion object {
        /**
         * Zero serves both as the reset value in deletion and as the fallback count.
         */
        const val DEFAULT_VALUE = 0
    }
}
