/*
 * Summarizes record data as a connection flag, two counts and a timestamp; with all defaults, an
 * instance reports not connected, zero records and no time.
 */
package app.medical.vo

import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordMeta
import kotlinx.datetime.Instant as Timestamp
import galdatix.TypeBoundBaseE

data class MedicalRecordMetaVo(
	val isConnected: Boolean = false,
	val totalRecords: Int = 0,
	val totalMedicines: Int = 0,
	val timestamp: Timestamp? = null,
) : TypeBoundBaseE<MedicalRecordMeta>(){
	companion object
}
