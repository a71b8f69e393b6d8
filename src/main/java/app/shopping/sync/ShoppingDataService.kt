/*
 * Turns e-commerce API responses into stored shopping orders and works out the date range for the
 * next order request. getRequestPeriod picks the start and end dates: a fixed formatShifted window
 * without consent, and with consent a window starting at the newest stored order for that mall.
 * saveOrders decodes the response JSON and maps each order and its line items to Realm
 * ShoppingOrder and ShoppingProduct entities. Along the way it fills missing amounts from other
 * fields and applies rules for specific malls. It then upserts the orders under the mall and
 * writes the login credentials.
 */
package app.shopping.sync

import app.api.ECommerceRequest
import app.api.ECommerceResponse
import app.api.TorberioRequest
import com.google.android.gms.internal.measurement.AppLogger
import app.datetime.ofKoreanDate
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.toRealmList
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingProduct
import app.mapper2.ShoppingListMapper
import app.migration.shopping.ShoppingAuthUpdater
import store.StoreNameLookup
import app.common.util.defaultJson
import app.common.util.format
import app.common.util.formatShifted
import app.common.util.toUtc
import app.mydata.vo.ShoppingOrderVo
import kotlin.math.abs

class ShoppingDataService(
    val repository: ShoppingListMapper,
) {
    /**
     * Counts the loaded malls whose isConnected flag is true; the result is 0 when there are none.
     */
    fun countSelected(): Int =
        repository.loadShoppings().count {
            it.isConnected
        }

    fun getRequestPeriod(
        shoppingMallCode: String,
        hasConsent: Boolean,
    ): ShoppingRequestPeriod {
        val startDate: String
        val endDate: String

        if (hasConsent.not()) {
            startDate = formatShifted(month = -6, year = -1, day = 1, format = "yyyyMMdd")
            endDate = formatShifted(month = -6, year = 0, day = 5, format = "yyyyMMdd")
        } else {
            // Loads every stored order of this mall, sorts them newest first by orderDate and
            // keeps the first date. The value is null when the mall has no stored orders.
            val orderLatest =
                    repository.shoppingDao.realm
                        .query<ShoppingOrder>("owner.shoppingMallCode == \$0", shoppingMallCode)
                        .find()
                        .map {
                            ShoppingOrderVo.fromEntity(it)
                        }.sortedWith(
                            comparator =
                            compareByDescending<ShoppingOrderVo> {
                                it.orderDate
                            },
                        ).firstOrNull()?.orderDate?.toUtc()

            // The window starts on the latest stored order's date, so that day is fetched again. A
            // re-fetched order gets the same id, because ids are built from the mall code and
            // order number.
            if (orderLatest != null) {
                startDate = orderLatest.format("yyyyMMdd")
                endDate = formatShifted(month = 0, year = 0, day = 3, format = "yyyyMMdd")
            } else {
                startDate = formatShifted(month = -6, year = 0, day = 5, format = "yyyyMMdd")
                endDate = formatShifted(month = 0, year = 0, day = 3, format = "yyyyMMdd")
            }
        }

        return ShoppingRequestPeriod(startDate = startDate, endDate = endDate)
    }

    suspend fun saveOrders(
        request: TorberioRequest,
        responseJson: String,
    ) {
        // Any other request type is logged and dropped, and nothing is saved.
        if (request !is ECommerceRequest) {
            AppLogger.error("ShoppingDataService,  save(), request is must be instance of ECommerceRequest")
            return
        }

        // Malformed JSON makes decodeFromString throw, and the exception is not caught here.
        val responseReceived = defaultJson().decodeFromString(ECommerceResponse.serializer(), responseJson)

        val shoppingMallCode = request.eCommerceCode
        val ownerName = StoreNameLookup.getStoreName(shoppingMallCode)

        // Copies the request's mall code onto every order so that ids and mall-specific rules use
        // it.
        val orderedItems =
            responseReceived.result.lists.map {
                it.copy(shoppingMallCode = shoppingMallCode)
            }

        val orders =
            orderedItems.map order@ {
                // For mall "0006" and order "A12" the id is "0006_A12", and its line items become
                // "0006_A12_0", "0006_A12_1" and so on by position.
                val uniqueId = "${it.shoppingMallCode}_${it.resOrderNumber}"

                val products =
                    it.resOrderDetailsList.mapIndexed product@ { i, item ->
                        val detail = item.copy(id = "${uniqueId}_$i", shoppingMallCode = it.shoppingMallCode)

                        // The fields are strings, and blank or non-numeric values become 0.
                        // resSave has non-digit characters stripped first, so "-1,500" becomes
                        // 1500 and its sign is lost.
                        val unitAmount = detail.resUnitPrice.trim().toIntOrNull() ?: 0
                        val count = detail.resQuantity.trim().toIntOrNull() ?: 0
                        var amount = detail.resAmount.trim().toIntOrNull() ?: 0
                        val saveAmount = detail.resSave.trim().filter(Char::isDigit).toIntOrNull() ?: 0

                        // Without a unit price it falls back to integer amount / count; for
                        // example 10000 / 3 gives 3333. The result is 0 when count is 0.
                        val actualUnitAmount =
                            if (unitAmount != 0) {
                                unitAmount
                            } else {
                                if (count == 0) {
                                    0
                                } else {
                                    (amount / count)
                                }
                            }

                        // A missing line amount is rebuilt as the raw unitAmount times count, so
                        // it stays 0 when the unit price is also missing.
                        if (amount == 0) {
                            amount =
                                if (count == 0) {
                                    0
                                } else {
                                    (unitAmount * count)
                                }
                        }

                        // Mall "0006" subtracts the line discount; for example 12000 - 1500 gives
                        // 10500.
                        if (shoppingMallCode == "0006") {
                            amount = amount - saveAmount
                        }

                        val statusText = detail.resState
                        // A line is cancelled when its status contains 취소 (cancel) or 환불 (refund).
                        val isCancelled = statusText.contains("취소") || statusText.contains("환불")

                        ShoppingProduct().apply {
                            id = detail.id
                            productCode = detail.resProductCode
                            name = detail.resProductName.replace("\\s+".toRegex(), " ").trim()
                            this.unitAmount = actualUnitAmount
                            this.count = count
                            this.amount = amount
                            option = detail.resOption.replace("\\s+".toRegex(), " ").trim()
                            status = statusText.replace("\\s+".toRegex(), " ").trim()
                            this.isCancelled = isCancelled
                        }
                    }

                val shippingCost = it.resShippingCost.trim().toIntOrNull() ?: 0
                // Cancelled lines add nothing to the order's product total.
                val productAmount =
                    products.fold(0) { acc, item ->
                        acc + (if (item.isCancelled) 0 else item.amount)
                    }
                val saveAmount = it.resSave.trim().toIntOrNull() ?: 0

                // If every line is cancelled or zero, shipping and discount are ignored. Otherwise
                // the discount is subtracted by absolute value, so 20000 + 3000 - abs(-2000) gives
                // 21000.
                val paymentAmount =
                    if (productAmount == 0) {
                        productAmount
                    } else {
                        productAmount + shippingCost - abs(saveAmount)
                    }
                val reportedPaymentAmount = it.resPaymentAmt.trim().toIntOrNull() ?: 0
                val amount = it.resAmount.trim().toIntOrNull() ?: 0

                // Some malls take the reported payment amount instead of the computed one.
                val actualPaymentAmount =
                    when (it.shoppingMallCode) {
                        "0004", "0010", "0011", "0015", "0016" -> reportedPaymentAmount
                        "0008" -> if (paymentAmount == 0) paymentAmount else reportedPaymentAmount
                        else -> paymentAmount
                    }

                // The stored order amount is the reported resAmount, except mall "0006", which
                // uses the reported payment amount.
                val actualProductAmount =
                    when (it.shoppingMallCode) {
                        "0006" -> reportedPaymentAmount
                        else -> amount
                    }

                ShoppingOrder().apply {
                    id = uniqueId
                    // resDate must start with yyyyMMdd digits. A shorter or non-numeric value
                    // throws, which aborts the whole save before anything is upserted.
                    orderDate =
                        it.resDate.substring(0, 4).toInt().ofKoreanDate(
                            it.resDate.substring(4, 6).toInt(),
                            it.resDate.substring(6, 8).toInt(),
                        )
                    orderNumber = it.resOrderNumber
                    this.amount = actualProductAmount
                    savedAmount = saveAmount
                    this.paymentAmount = actualPaymentAmount
                    this.shippingCost = shippingCost
                    this.products = products.toRealmList()
                }
            }

        // The credentials write below runs only after this upsert returns.
        repository.shoppingDao.upsert(
            shoppingMallCode = shoppingMallCode,
            shoppingMallName = ownerName,
            shoppingOrders = orders,
        )
        // Records the request's user id and password for this mall inside a Realm write
        // transaction.
        repository.shoppingDao.realm.write(
            ShoppingAuthUpdater(
                shoppingMallCode = shoppingMallCode,
                userId = request.id,
                userPassword = request.password,
            ),
        )
    }

    /**
     * Both dates are yyyyMMdd strings.
     */
    data class ShoppingRequestPeriod(
        val startDate: String,
        val endDate: String,
    )
}
