/*
 * Block for a write scope that saves login credentials for one shopping mall. It updates the
 * ShoppingAuth with that mall code and refreshes its timestamp, or creates a new record if none
 * exists.
 */
package app.migration.shopping

import database.UpdatePolicy
import database.WriteScope
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.auth.ShoppingAuth

class ShoppingAuthUpdater(
    val shoppingMallCode: String,
    val userId: String,
    val userPassword: String,
) : (WriteScope) -> Any {
    override fun invoke(realm: WriteScope): Any {
        // The update branch yields Unit and the create branch yields the copied object, which is
        // why the return type is Any.
        return realm.query(ShoppingAuth::class, "shoppingMallCode == $0", shoppingMallCode).first().find()
            ?.run {
                loginId = userId
                loginPassword = userPassword
                timestamp = RealmInstant.now()
            } ?: run {
            realm.copyToRealm(
                ShoppingAuth().apply {
                    this.shoppingMallCode = this@ShoppingAuthUpdater.shoppingMallCode
                    loginId = userId
                    loginPassword = userPassword
                },
                UpdatePolicy.ERROR
            )
        }
    }
}
