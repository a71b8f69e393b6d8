/*
 * Realm-stored record of one coverage item, where every constructor parameter has a default,
 * giving the no-argument constructor Realm needs.
 */
package app.insurance

import io.realm.RealmObject
import java.util.Date

open class Coverage(
        var id: String = "",
        var coverageName: String = "", // 담보명칭
        var coverageStatus: String = "",
        var expireDate: Date = Date(), // 만기
        var amount: Double = 0.0, // 가입금액
        var currency: String = "",
        var timestamp: Date = Date() // 생성일시
) : RealmObject()
