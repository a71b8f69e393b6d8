/*
 * Holds one medical checkup record: id, checkup target, result, preview and reference lists, and
 * an optional timestamp.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * Nested list element types must also be serializable for this class to compile.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicalCheckupDto")
data class MedicalCheckupDto(
    val id: String,
    val checkupTarget: String, // 受診対象者
    val results: List<MedicalCheckupResultDto>,
    val previews: List<MedicalCheckupPreviewDto>,
    val references: List<MedicalCheckupReferenceDto>,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
