/*
 * Clears and reloads stored medical checkup data, and keeps its one auth record in Realm. Each
 * public suspend method opens its own realm.write transaction. deleteAndUpdate removes the old
 * checkup tree, attaches the new list to Health, then recounts the service meta through
 * UpdateMedicalCheckupMeta. Auth writes go through BelreVelUpsert and BelreVelFlagUpdate, which
 * call back into queryAuth.
 */
package app.datasource.medical

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel
import io.teltadex.odmpass.mydata.model.entity.health.Health
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupService
import mydata.realm.RealmWriter

class MedicalCheckupDao: RealmWriter() {

    companion object

    /**
     * Shared by delete and both auth write blocks, so all of them act on the first BelreVel whose
     * serviceCode is MedicalCheckup.
     */
    fun queryAuth(mutableRealm: MutableRealm) =
        mutableRealm.query<BelreVel>("serviceCode == 'MedicalCheckup'")

    /**
     * Data and auth are removed in two separate transactions, so if the second fails the data is
     * already gone.
     */
    suspend fun delete() {
        deleteData()
        // 인증 정보 삭제
        realm.write {
            queryAuth(this).find().firstOrNull()?.let { delete(it) }
        }
    }

    private suspend fun deleteData() {
        // 검진 데이터 삭제 및 메타 초기화
        realm.write {
            val service = query<MedicalCheckupService>().first().find()
            service?.let {
                // The innermost lists are deleted first, while their parent objects can still
                // reach them. Only the first MedicalCheckupService is cleared.
                it.checkups.map { checkup ->
                    checkup.results.map { result ->
                        result.infantDentalCheckups.map { dental ->
                            delete(dental.actions)
                            delete(dental.guides)
                        }
                        delete(result.infantDentalCheckups)
                        result.infantMedicalCheckups.map { medical ->
                            delete(medical.physicalExaminations)
                            delete(medical.healthEducations)
                            delete(medical.physicalOpinions)
                        }
                        delete(result.infantMedicalCheckups)
                    }
                    delete(checkup.results)
                    delete(checkup.previews)
                    delete(checkup.references)
                }
                delete(it.checkups)
                // After clearing, the meta reads as disconnected with zero counts until
                // UpdateMedicalCheckupMeta recounts.
                it.meta?.run {
                    isConnected = false
                    totalPreview = 0
                    totalResult = 0
                    timestamp = RealmInstant.now()
                }
            }
        }
    }

    suspend fun deleteAndUpdate(data: List<MedicalCheckup>) {
        writeData()
        deleteData()
        // 기존 Health 에 추가, 없으면 새로 생성
        realm.write {
            // If Health, its service or its checkups is missing, the chain yields null and a new
            // Health is copied in instead.
            query<Health>().first().find()?.medicalCheckupService?.checkups?.addAll(data)
                ?: copyToRealm(Health().apply {
                    medicalCheckupService?.checkups?.addAll(data)
                }, UpdatePolicy.ALL)
        }
        // Runs after the insert, in its own transaction, so the counts include the new data.
        realm.write(UpdateMedicalCheckupMeta)
    }

    suspend fun createAuth(cert: String, password: String) =
        realm.write(BelreVelUpsert(this, cert, password))

    suspend fun updateAuth() = realm.write(BelreVelFlagUpdate(this))


}
