/*
 * Removes or writes one shopping mall's data by mall code. delete clears the mall's object graph
 * bottom-up (categories, products, orders, meta, then the mall), then removes its ShoppingAuth in
 * a second transaction. upsert hands the write to ShoppingMallUpsert.
 */
package app.migration.shopping

import mydata.realm.RealmWriter
import io.teltadex.odmpass.mydata.model.entity.auth.ShoppingAuth
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMall
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingOrder

class ShoppingDao : RealmWriter() {

    suspend fun delete(shoppingMallCode: String) {
        realm.write {
            // Each child is deleted before its parent, while the parent's lists still reach it.
            query(ShoppingMall::class, "shoppingMallCode == $0", shoppingMallCode).first().find()?.run {
                orders.forEach {
                    it.products.forEach { product ->
                        delete(product.categories)
                    }
                    delete(it.products)
                }
                delete(orders)
                meta?.run {
                    delete(this)
                }
                delete(this)
            }
        }
        // A missing mall or auth record is skipped, so deleting an unknown code changes nothing.
        realm.write {
            query(ShoppingAuth::class, "shoppingMallCode == $0", shoppingMallCode).first().find()?.run {
                delete(this)
            }
        }
    }

    suspend fun upsert(shoppingMallCode: String, shoppingMallName: String, shoppingOrders: List<ShoppingOrder>) {
        writeData()
        realm.write(
            ShoppingMallUpsert(
                shoppingMallCode,
                shoppingMallName,
                shoppingOrders
            )
        )
    }
}
