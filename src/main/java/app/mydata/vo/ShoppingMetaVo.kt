/*
 * Immutable summary of one shopping mall's connection flag and its order and product totals; every
 * field has a default, so it can be built empty.
 */
package app.mydata.vo

import kotlinx.datetime.Instant as Timestamp
import io.teltadex.odmpass.mydata.model.entity.life.shopping.ShoppingMeta
import galdatix.BaseVo

// shopping

data class ShoppingMetaVo(
    val shoppingMallCode: String = "",
    val isConnected: Boolean = false,
    val totalOrder: Int = 0,
    val totalProduct: Int = 0,
    val timestamp: Timestamp? = null
) : BaseVo<ShoppingMeta>() {

    companion object
}
