/*
 * Value holding shopping mall login credentials, an error code and an optional timestamp, bound to
 * the ShoppingAuth entity type.
 */
package app.mydata.vo

import io.teltadex.odmpass.mydata.model.entity.auth.ShoppingAuth
import kotlinx.datetime.Instant as Timestamp
import galdatix.TypeBoundBaseE

data class ShoppingAuthVo(
    val shoppingMallCode: String = "",
    val loginId: String = "",
    val loginPassword: String = "",
    val errorCode: String = "",
    val timestamp: Timestamp? = null,
) : TypeBoundBaseE<ShoppingAuth>() {
    companion object {
    }
}
