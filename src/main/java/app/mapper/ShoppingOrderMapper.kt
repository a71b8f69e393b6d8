/*
 * Turns a stored ShoppingOrder into an upload DTO, with nested product and category DTOs that each
 * carry their own entity identifier. The order date and order number are masked, while amounts and
 * product fields are copied as stored. Ids and timestamps are not carried over.
 */
package app.mapper

import app.datetime.toInstant
import app.mask.disabledInstantMask
import app.mask.stringMask
import app.mydata.convert.MyDataEntityType
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import realm2.isManaged
import shopping.dto.ShoppingOrderUploadDto
import shopping.dto.ShoppingProductCategoryUploadDto
import shopping.dto.ShoppingProductUploadDto

fun ShoppingOrder.toShoppingOrder(): ShoppingOrderUploadDto {
    // The mall name comes from the first owner through the backlink, which is read only for
    // managed orders; otherwise the name is empty.
    val shoppingMallName = if (isManaged()) {
        owner.firstOrNull()?.shoppingMallName ?: ""
    } else {
        ""
    }

    return ShoppingOrderUploadDto(
        identifier = MyDataEntityType.SHOPPING_ORDER.identifier,
        shoppingMallName = shoppingMallName,
        orderDate = this.orderDate?.toInstant()?.disabledInstantMask(),
        orderNumber = this.orderNumber.stringMask(),
        amount = this.amount,
        savedAmount = this.savedAmount,
        paymentAmount = this.paymentAmount,
        shippingCost = this.shippingCost,
        products = this.products.map { product ->
            val type = MyDataEntityType.SHOPPING_PRODUCT.identifier
            // Products keep the order of the stored Realm list.
            ShoppingProductUploadDto(
                identifier = type,
                productCode = product.productCode,
                name = product.name,
                unitAmount = product.unitAmount,
                count = product.count,
                amount = product.amount,
                option = product.option,
                status = product.status,
                isCancelled = product.isCancelled,
                categories = product.categories.map { category ->
                    val categoryType = MyDataEntityType.SHOPPING_PRODUCT_CATEGORY.identifier
                    // Categories upload only their name, not their stored timestamp.
                    ShoppingProductCategoryUploadDto(
                        identifier = categoryType,
                        category = category.category
                    )
                }
            )
        }
    )
}

object ShoppingOrderMapper {
    fun toShoppingOrder(shoppingOrder: ShoppingOrder): ShoppingOrderUploadDto = shoppingOrder.toShoppingOrder()
}
