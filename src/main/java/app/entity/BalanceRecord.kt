package app.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date

/*
    상세정보 조회 Balance record
 */
@RealmClass
open class BalanceRecord(
    @PrimaryKey @Required var id: String = "",          // {기관코드}_{계좌번호}
    var balance: Double = 0.0,                          // 잔액
    var availableBalance: Double = 0.0,                 // 가용잔액
    var interestRate: Double = 0.0,                     // 이자율
    var currency: String = "KRW",                       // 외화코드
    var term: Int? = null,                              // 예금기간
    var timestamp: Date = Date()
) : RealmObject()
