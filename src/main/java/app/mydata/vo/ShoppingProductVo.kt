/*
 * Holds one ordered product's code, name, amounts, option, status, cancellation flag and
 * categories; ShoppingOrderVo.fromEntity fills them positionally, so parameter order matters.
 */
package app.mydata.vo

import kotlinx.datetime.Instant as Timestamp
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProduct
import galdatix.BaseVo

data class ShoppingProductVo(
    val productCode: String = "",
    val name: String = "",
    val unitAmount: Int = 0,
    val count: Int = 0,
    val amount: Int = 0,
    val option: String = "", // TODO: 배열 or 오브젝트도 가능?
    val status: String = "",
    val isCancelled: Boolean = false,
    val categories: List<ShoppingProductCategoryVo> = emptyList(),
    val timestamp: Timestamp? = null
) : BaseVo<ShoppingProduct>() {

    companion object
}
