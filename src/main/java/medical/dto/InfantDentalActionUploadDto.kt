/*
 * Serializable upload record that carries a data identifier plus a dental treatment item and its
 * result as plain strings.
 */
package medical.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.Serializable

@Serializable
data class InfantDentalActionUploadDto(
    val identifier: DataIdentifier,
    /** 처치항목명 */
    val item: String,
    /** 치과행위결과구분명 */
    val result: String
) : BaseDto()
