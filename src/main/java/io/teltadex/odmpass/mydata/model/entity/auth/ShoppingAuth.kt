package io.teltadex.odmpass.mydata.model.entity.auth

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ShoppingAuth : RealmObject {
    @PrimaryKey
    var shoppingMallCode: String = ""
    var loginId: String = ""
    var loginPassword: String = ""
    var errorCode: String = ""
    var timestamp: RealmInstant? = RealmInstant.now()
}
