/*
 * Looks up the stored medical checkup metadata record in the DAO's Realm and maps its connection
 * flag, totals and timestamp into a value object for callers.
 */
package app.health2

import database.QueryHelper
import app.datasource.medical.MedicalCheckupDao
import app.datetime.toInstant
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupMeta
import app.medical.vo.MedicalCheckupMetaVo

class CheckupMetaRepository(val dao: MedicalCheckupDao) {
    fun loadSummary(): MedicalCheckupMetaVo {

        val realm = dao.realm
        // Only the first record whose service code is 'MedicalCheckup' is taken, and the cast to a
        // nullable type lets a missing record come back as null.
        val meta: MedicalCheckupMeta? = QueryHelper.findFirst(
            arrayOf<Any?>(),
            0,
            realm,
            MedicalCheckupMeta::class,
            "serviceCode == 'MedicalCheckup'"
        ) as MedicalCheckupMeta?

        return if (meta != null) {
            // A null stored timestamp stays null rather than being converted; with no record at
            // all, a default-constructed value object is returned, so callers never get null.
            MedicalCheckupMetaVo(
                meta.isConnected,
                meta.totalResult,
                meta.totalPreview,
                meta.timestamp?.toInstant()
            )
        } else MedicalCheckupMetaVo()
    }
}
