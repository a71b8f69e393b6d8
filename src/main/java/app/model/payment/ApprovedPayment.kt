package app.model.payment

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Open class with a default for every parameter, so Realm gets the no-argument constructor and
 * subclassable type it needs. The parameters only seed the mutable fields below, and id is the
 * primary key.
 */
open class ApprovedPayment(
    id: String = "", //건별 승인번호
    approvedNumber: String = "", // 신용카드 승인번호
    approvedTime: Date = Date(), // 신용카드 매출전표 승인시각
    approvedStatus: String = "", // 신용카드 매출전표 상태: 승인 or 취소
    paymentType: String = "", // 신용카드매출전표매체(신용, 직불 등)
    modifiedTime: Date = Date(), // 결제 처리 시간(synced date)
    // 가맹점 정보
    storeName: String = "", // 가맹점 한글이름
    // 결제 정보
    amount: Double = 0.0,
    tax: Double = 0.0,
    countryCode: String = "", // 국가 코드
    currency: String = "KRW", // 통화 단위
    cancelAmount: Double = 0.0, // 취소 합계금액(원화)
    // 내부
    timestamp: Date = Date()
) : RealmObject() {

    // PK
    @PrimaryKey
    var id: String = id

    var approvedNumber: String = approvedNumber
    var approvedTime: Date = approvedTime
    var approvedStatus: String = approvedStatus
    var paymentType: String = paymentType
    var modifiedTime: Date = modifiedTime

    // Not Null
    var storeName: String = storeName

    // Not Null
    var amount: Double = amount
    var tax: Double = tax
    var countryCode: String = countryCode
    var currency: String = currency

    // Not Null
    var cancelAmount: Double = cancelAmount

    // Not Null
    var timestamp: Date = timestamp
}
