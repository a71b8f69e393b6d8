/*
 * Converts a tagged keyword-engine item and an open-market account into shopping DTOs. Each nested
 * list maps one-to-one in order. Numeric ids become strings with toString, and timestamps are
 * converted with asKotlinInstant.
 */
package app.health.mapper

import app.model2.TaggedItem
import date.asKotlinInstant
import openmarket.OpenMarketAccount
import shopping.dto.KeywordDto
import shopping.dto.KeywordEngineDto
import shopping.dto.KeywordMetaDto
import shopping.dto.ShoppingMallDto
import shopping.dto.ShoppingMetaDto
import shopping.dto.ShoppingOrderDto
import shopping.dto.ShoppingProductCategoryDto
import shopping.dto.ShoppingProductDto

object SearchMapper {
    /**
     * rank.toString() is both the first positional argument of the engine DTO and the first
     * argument of its meta. For each keyword, count goes into mainType, level into subType and
     * image into imageUrl. A null keyword date stays null through the safe call. The meta also
     * carries pinned plus a fixed 0 and null.
     */
    fun mapKeywordEngine(keywordEngine: TaggedItem) = KeywordEngineDto(
        keywordEngine.rank.toString(),
        keywordEngineName = keywordEngine.name,
        keywords = keywordEngine.keywords.map { keyword ->
            KeywordDto(
                keyword.id.toString(),
                mainType = keyword.count,
                subType = keyword.level,
                name = keyword.name,
                searchDate = keyword.date?.asKotlinInstant(),
                imageUrl = keyword.image,
                timestamp = keyword.timestamp.asKotlinInstant()
            )
        },
        timestamp = keywordEngine.timestamp.asKotlinInstant(),
        meta = KeywordMetaDto(
            keywordEngine.rank.toString(),
            keywordEngine.pinned,
            0,
            null
        )
    )

    /**
     * accountId.toString() is both the first argument of the mall DTO and the first argument of
     * its meta. The meta also receives active plus fixed 0, 0 and null. Order details become
     * products, each with its detailId as a string, a fixed empty second argument, and cancelled
     * copied into isCancelled.
     */
    fun mapShoppingMall(shoppingMall: OpenMarketAccount) = ShoppingMallDto(
        shoppingMall.accountId.toString(),
        shoppingMallName = shoppingMall.name,
        orders = shoppingMall.orders.map { order ->
            ShoppingOrderDto(
                order.orderId.toString(),
                orderDate = order.date.asKotlinInstant(),
                orderNumber = order.orderNumber,
                amount = order.amount,
                savedAmount = order.savedAmount,
                paymentAmount = order.paymentAmount,
                shippingCost = order.shippingCost,
                products = order.details.map { detail ->
                    ShoppingProductDto(
                        detail.detailId.toString(),
                        "",
                        name = detail.name,
                        unitAmount = detail.unitAmount,
                        count = detail.count,
                        amount = detail.amount,
                        option = detail.option,
                        status = detail.status,
                        isCancelled = detail.cancelled,
                        categories = detail.categories.map { category ->
                            ShoppingProductCategoryDto(
                                category = category.category,
                                timestamp = category.timestamp.asKotlinInstant()
                            )
                        },
                        timestamp = detail.timestamp.asKotlinInstant()
                    )
                },
                timestamp = order.timestamp.asKotlinInstant()
            )
        },
        timestamp = shoppingMall.timestamp.asKotlinInstant(),
        meta = ShoppingMetaDto(
            shoppingMall.accountId.toString(),
            shoppingMall.active,
            0,
            0,
            null
        )
    )
}
