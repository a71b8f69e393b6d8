package app.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date

/*
  거래내역 조회 Transaction record.
    거래일자             거래구분           거래시간         거래번호                      거래유형      거래금액               거래메모
 */
@RealmClass
open class TransactionRecord(
    @PrimaryKey @Required var id: String = "",
    @Required var transactionTime: Date = Date(),   // 거래일시
    var transactionNumber: String = "",             // 거래번호
    var transactionType: String = "",               // 거래유형. 입금 300, 출금 322
    var transactionClass: String = "",              // 거래구분.
    var withdrawalAmount: Double = 0.0,             // 거래금액
    var depositAmount: Double = 0.0,                // 거래금액
    var memo: String = "",                          // 거래메모
    var currency: String = "KRW",                   // 외화코드
    var balance: Int? = null,                       // 잔액
    var timestamp: Date = Date()
) : RealmObject()
