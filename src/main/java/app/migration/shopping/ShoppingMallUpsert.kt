/*
 * Acts as a Realm write block that merges one shopping mall's orders into the first stored Life
 * object. When a mall with the same code exists, only orders whose ids are new are appended.
 * Otherwise a new mall is built and added. In both cases the meta order and product totals are
 * recomputed and the meta is marked connected.
 */
package app.migration.shopping

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.life.Life
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMall
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder

class ShoppingMallUpsert(
    private val mallId: String,
    private val mallName: String,
    private val orders: List<ShoppingOrder>
) : (MutableRealm) -> Unit {

    override fun invoke(writeScope: MutableRealm) {
        // TRUEPREDICATE matches every Life, and the first one is used. With none stored, nothing
        // is written.
        val life = writeScope.query(Life::class, "TRUEPREDICATE").first().find()
        if (life == null) return

        val existing = life.shoppingMalls.firstOrNull { it.shoppingMallCode == mallId }

        if (existing != null) {
            // 기존에 없는 주문만 추가
            val existingOrderIds = existing.orders.map { it.id }
            // Deduplication checks only against stored ids. Stored {1,2} and incoming {2,3} append
            // only 3, but two incoming orders that share an id are both added.
            val newOrders = orders.filter { it.id !in existingOrderIds }
            existing.orders.addAll(newOrders)

            // 메타 업데이트
            existing.meta?.apply {
                // Totals come from the merged list. For example, orders with 2, 1 and 4 products
                // give totalOrder 3 and totalProduct 7.
                val totalOrder = existing.orders.size
                val totalProduct = existing.orders.sumOf { it.products.size }
                isConnected = true
                this.totalOrder = totalOrder
                this.totalProduct = totalProduct
                timestamp = RealmInstant.now()
            }
            existing.timestamp = RealmInstant.now()
        } else {
            // 최초 저장
            val mall = ShoppingMall().apply mall@{
                shoppingMallCode = mallId
                shoppingMallName = mallName
                this.orders = this@ShoppingMallUpsert.orders.toRealmList()
                // A fresh ShoppingMall's meta may be null, in which case no meta fields are set.
                meta?.shoppingMallCode = mallId
                meta?.apply {
                    val totalOrder = this@mall.orders.size
                    val totalProduct = this@mall.orders.sumOf { it.products.size }
                    isConnected = true
                    this.totalOrder = totalOrder
                    this.totalProduct = totalProduct
                    timestamp = RealmInstant.now()
                }
            }
            life.shoppingMalls.add(mall)
        }
    }
}
