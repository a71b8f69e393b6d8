/*
 * Serializable BaseDto pairing a DataIdentifier with a category string; unlike
 * ShoppingProductCategoryDto, it carries no timestamp.
 */
package shopping.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.Serializable

@Serializable
public data class ShoppingProductCategoryUploadDto(
    val identifier: DataIdentifier,         // 식별자
    val category: String,                   // 상품카테고리
) : BaseDto()
