/*
 * Looks up the stored medical record metadata in the DAO's Realm and maps its connection flag,
 * record and medicine totals and timestamp into a value object.
 */
package app.health2

import database.QueryHelper
import app.datasource.medical.MedicalRecordDao
import app.datetime.toInstant
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordMeta
import app.medical.vo.MedicalRecordMetaVo

class RecordMetaRepository(val dao: MedicalRecordDao) {
    fun loadSummary(): MedicalRecordMetaVo {

        val realm = dao.realm
        // Only the first record whose service code is 'MedicalRecord' is taken, and the nullable
        // cast turns a missing record into null.
        val meta: MedicalRecordMeta? = QueryHelper.findFirst(
            arrayOf<Any?>(),
            0,
            realm,
            MedicalRecordMeta::class,
            "serviceCode == 'MedicalRecord'"
        ) as MedicalRecordMeta?

        return if (meta != null) {
            // A null stored timestamp stays null; when no record exists, a default-constructed
            // value object is returned instead of null.
            MedicalRecordMetaVo(
                meta.isConnected,
                meta.totalRecords,
                meta.totalMedicines,
                meta.timestamp?.toInstant()
            )
        } else MedicalRecordMetaVo()
    }
}
