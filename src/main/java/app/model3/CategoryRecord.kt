package app.model3

import io.realm.RealmObject
import java.util.Date

// CategoryRecord 모델
open class CategoryRecord(
    var id: Long = 0,
    var priority: Int = 0,
    var expiresAt: Long = 0,
    var category: String = "",
    var timestamp: Date = Date()
) : RealmObject()
