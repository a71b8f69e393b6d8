package io.teltadex.odmpass.mydata.model.entity.finance.stock

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class StockAsset : RealmObject {
    @PrimaryKey
    var id: String = ""
    var productType: String = ""
    var productTypeDetail: String = ""
    var productCode: String = ""
    var productName: String = ""
    var creditType: String = ""
    var quantity: Double = 0.0
    var purchaseAmount: Double = 0.0
    var valuationAmount: Double = 0.0
    var currency: String = ""
    var timestamp: RealmInstant? = RealmInstant.now()
}
