/*
 * Builds a Realm ShoppingMall graph from its transfer DTO. Each order, its products and their
 * categories become Realm objects in DTO order, nested through Realm lists, with timestamps
 * converted to Realm instants. Ids are derived from the parent's id, so they follow the mall,
 * order, product hierarchy.
 */
package app.mapper

import app.datetime.toRealmInstant
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMall
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMeta
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProduct
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProductCategory
import realm2.toRealmList
import shopping.dto.ShoppingMallDto

fun ShoppingMallDto.toShoppingMall(): ShoppingMall {
    // Order ids join the mall code and the order number: mall M1 and order A7 give M1_A7.
    val orders = this.orders.map { order ->
        val orderId = "${shoppingMallCode}_${order.orderNumber}"

        // Product ids append the product's position within its order, restarting at 0 for each
        // order, so the third product of M1_A7 is M1_A7_2.
        val products = order.products.mapIndexed { productIndex, product ->
            val productId = "${orderId}_$productIndex"

            // Categories get no id; only their name and timestamp are copied.
            val categories = product.categories.map { category ->
                ShoppingProductCategory().apply {
                    this.category = category.category
                    timestamp = category.timestamp?.toRealmInstant()
                }
            }

            ShoppingProduct().apply {
                id = productId
                productCode = product.productCode
                this.name = product.name
                unitAmount = product.unitAmount
                count = product.count
                amount = product.amount
                option = product.option
                status = product.status
                isCancelled = product.isCancelled
                this.categories = categories.toRealmList()
                timestamp = product.timestamp?.toRealmInstant()
            }
        }

        ShoppingOrder().apply {
            id = orderId
            orderDate = order.orderDate?.toRealmInstant()
            orderNumber = order.orderNumber
            amount = order.amount
            savedAmount = order.savedAmount
            paymentAmount = order.paymentAmount
            shippingCost = order.shippingCost
            this.products = products.toRealmList()
            timestamp = order.timestamp?.toRealmInstant()
        }
    }

    return ShoppingMall().apply {
        shoppingMallCode = this@toShoppingMall.shoppingMallCode
        shoppingMallName = this@toShoppingMall.shoppingMallName
        this.orders = orders.toRealmList()
        // A missing meta stays null instead of becoming an empty ShoppingMeta.
        meta = this@toShoppingMall.meta?.let {
            ShoppingMeta().apply {
                shoppingMallCode = it.shoppingMallCode
                isConnected = it.isConnected
                totalOrder = it.totalOrder
                totalProduct = it.totalProduct
                timestamp = it.timestamp?.toRealmInstant()
            }
        }
        timestamp = this@toShoppingMall.timestamp?.toRealmInstant()
    }
}

object ShoppingMallMapper {
    fun toShoppingMall(dto: ShoppingMallDto): ShoppingMall = dto.toShoppingMall()
}
