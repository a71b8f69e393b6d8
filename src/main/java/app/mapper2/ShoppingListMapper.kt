/*
 * Reads all stored shopping meta records from the DAO's Realm and copies each field into a plain
 * value object, returned as a mutable list.
 */
package app.mapper2

import app.datetime.toInstant
import app.migration.shopping.ShoppingDao
import app.mydata.vo.ShoppingMetaVo
import io.realm.kotlin.ext.query
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMeta

class ShoppingListMapper(
    val shoppingDao: ShoppingDao
) {
    fun loadShoppings(): ArrayList<ShoppingMetaVo> {

        // TRUEPREDICATE matches every object, so nothing is filtered; an empty realm gives an
        // empty list.
        val entities = this.shoppingDao.realm.query<ShoppingMeta>("TRUEPREDICATE").find()

        // A null timestamp stays null instead of becoming an Instant.
        val shoppingMetaVos = entities.map { entity ->
            ShoppingMetaVo(
                entity.shoppingMallCode,
                entity.isConnected,
                entity.totalOrder,
                entity.totalProduct,
                entity.timestamp?.toInstant()
            )
        }

        return ArrayList(shoppingMetaVos)
    }
}
