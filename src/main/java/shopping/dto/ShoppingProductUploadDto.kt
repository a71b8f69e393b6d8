/*
 * Carries the same product fields as an upload payload extending MyNoteDto, keyed by a
 * DataIdentifier instead of a string id, with upload-form categories and no timestamp.
 */
package shopping.dto

import app.mydata.convert.DataIdentifier
import app.mydata.convert.MyNoteDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.life.ShoppingProductUploadDto")
data class ShoppingProductUploadDto(
    val identifier: DataIdentifier,
    val productCode: String,
    val name: String,
    val unitAmount: Int,
    val count: Int,
    val amount: Int,
    val option: String,
    val status: String,
    val isCancelled: Boolean,
    val categories: List<ShoppingProductCategoryUploadDto>
) : MyNoteDto() {
    companion object
}
