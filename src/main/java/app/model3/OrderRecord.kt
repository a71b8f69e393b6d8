package app.model3

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

// OrderRecord 모델
open class OrderRecord(
    var id: Long = 0,
    var itemCount: Int = 0,
    var name: String = "",
    var date: Date? = null,
    var orderNumber: String = "",
    var status: String = "",
    var quantity: Int = 0,
    var discount: Int = 0,
    var currency: String = "KRW",
    var image: String = "",
    var manufacturer: String = "",
    var categories: RealmList<CategoryRecord> = RealmList(),
    var timestamp: Date = Date()
) : RealmObject()
