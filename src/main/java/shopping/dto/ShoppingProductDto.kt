/*
 * Holds one shopping product record as a serializable value extending MyDataDto, with nested
 * category DTOs and a nullable timestamp encoded through InstantSerializer.
 */
package shopping.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataDto
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName below fixes the name kotlinx.serialization writes for this class, so moving or
 * renaming the Kotlin class leaves encoded data unchanged.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.life.ShoppingProductDto")
data class ShoppingProductDto(
    val id: String,
    val productCode: String,
    val name: String,
    val unitAmount: Int,
    val count: Int,
    val amount: Int,
    val option: String,
    val status: String,
    val isCancelled: Boolean,
    val categories: List<ShoppingProductCategoryDto>,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
) : MyDataDto() {
    companion object
}
