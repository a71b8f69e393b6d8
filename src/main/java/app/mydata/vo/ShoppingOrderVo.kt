/*
 * Maps a stored shopping order entity into an immutable value tree of the order, its products and
 * each product's categories. fromEntity walks the entity top-down and builds the category and
 * product values before the order. Each nullable date becomes an Instant through toInstant.
 */
package app.mydata.vo

import app.datetime.toInstant
import kotlinx.datetime.Instant as Timestamp
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import galdatix.BaseVo

data class ShoppingOrderVo(
    val shoppingMallCode: String = "",
    val orderDate: Timestamp? = null,
    val orderNumber: String = "",
    val amount: Int = 0,
    val savedAmount: Int = 0,
    val paymentAmount: Int = 0,
    val shippingCost: Int = 0,
    val products: List<ShoppingProductVo> = emptyList(),
    val timestamp: Timestamp? = null
) : BaseVo<ShoppingOrder>() {

    companion object {
        /**
         * The mall code comes only from the first owner, and an empty owner list gives "". The ?.
         * calls keep missing dates null, so toInstant runs only on present values. Arguments are
         * positional, so their order must match each constructor's parameter order.
         */
        fun fromEntity(entity: ShoppingOrder) =
            ShoppingOrderVo(
                entity.owner.firstOrNull()?.shoppingMallCode ?: "",
                entity.orderDate?.toInstant(),
                entity.orderNumber, entity.amount, entity.savedAmount, entity.paymentAmount, entity.shippingCost,
                entity.products.map { product ->
                    ShoppingProductVo(
                        product.productCode,
                        product.name,
                        product.unitAmount,
                        product.count,
                        product.amount,
                        product.option,
                        product.status,
                        product.isCancelled,
                        product.categories.map { category ->
                            ShoppingProductCategoryVo(
                                category.category,
                                category.timestamp?.toInstant()
                            )
                        },
                        product.timestamp?.toInstant()
                    )
                },
                entity.timestamp?.toInstant()
            )
    }
}
