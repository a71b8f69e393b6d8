package app.model3

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

// MARK: - Realm Models
// UserAccount 모델
open class UserAccount(
    var shoppingMallType: Int = 0,
    var name: String = "",
    var priority: Int = 0,
    var id: String = "",
    var password: String = "",
    var isConnected: Boolean = false,
    var isAuthenticated: Boolean = false,
    var orders: RealmList<OrderRecord> = RealmList(),

    // 타임 스냅샷: 모델 생성 시점 (기본값: 현재 시간)
    var timestamp: Date = Date()
) : RealmObject()
