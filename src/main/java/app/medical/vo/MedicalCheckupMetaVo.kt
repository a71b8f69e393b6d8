/*
 * Holds checkup metadata whose defaults of false, zero and null let it be built with no arguments.
 */
package app.medical.vo

import kotlinx.datetime.Instant as Timestamp
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupMeta
import galdatix.TypeBoundBase

data class MedicalCheckupMetaVo(
    val isConnected: Boolean = false,
    val totalResult: Int = 0,
    val totalPreview: Int = 0,
    val timestamp: Timestamp? = null
): TypeBoundBase<MedicalCheckupMeta>()
