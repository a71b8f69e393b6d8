/*
 * Serializable MyDataRecord holding a product category string and a timestamp that may be null,
 * converted through InstantSerializer.
 */
package shopping.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
public data class ShoppingProductCategoryDto(
    val category: String,       // 상품 카테고리
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,        // 타임스탬프, 생략 가능
) : MyDataRecord()
