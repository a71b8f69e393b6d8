/*
 * Carries one infant examination row for upload: a DataIdentifier plus item, result, judgement and
 * reference strings.
 */
package medical.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name survives renaming or moving the class.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.InfantPhysicalExaminationUploadDto")
data class InfantPhysicalExaminationUploadDto(
    val identifier: DataIdentifier,
    val item: String, // 項目
    val result: String, // 結果
    val judgement: String, // 判定
    val reference: String,
) : BaseDto()
