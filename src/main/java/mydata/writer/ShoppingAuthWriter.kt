/*
 * Maps each ShoppingAuthDto to a ShoppingAuth entity in list order, copying its mall code, login
 * fields, error code and timestamp, and returns what scope.p gives back for each.
 */
package mydata.writer

import app.dto.auth.ShoppingAuthDto
import app.datetime.toRealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.ShoppingAuth
import up.g_2

class ShoppingAuthWriter(
    private val authList: List<ShoppingAuthDto>
) : (g_2) -> List<ShoppingAuth> {
    override fun invoke(scope: g_2) =
        authList.map {
            scope.p(
                ShoppingAuth().apply {
                    shoppingMallCode = it.shoppingMallCode
                    loginId = it.loginId
                    loginPassword = it.loginPassword
                    errorCode = it.errorCode
                    // A null timestamp stays null rather than being converted.
                    timestamp = it.timestamp?.toRealmInstant()
                }
            )
        }
}
