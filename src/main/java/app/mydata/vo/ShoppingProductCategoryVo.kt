/*
 * Holds one product category label with an optional Instant timestamp; ShoppingOrderVo.fromEntity
 * builds these from each product's categories.
 */
package app.mydata.vo

import kotlinx.datetime.Instant as Timestamp
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProductCategory
import galdatix.BaseVo

data class ShoppingProductCategoryVo(
    val category: String = "",
    val timestamp: Timestamp? = null
) : BaseVo<ShoppingProductCategory>() {

    companion object
}
