/*
 * Realm model for a payment due record. It holds institution code and name, due date, amount and
 * timestamp.
 */
package app.model.payment

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class PayDueRecord(
    id: String = "", //납부번호
    companyCode: String = "", //납부기관코드
    companyName: String = "", //납부기관명
    payDueDate: Date = Date(),
    amount: Double = 0.0,
    timestamp: Date = Date()
) : RealmObject() {

    /**
     * The payment number is the primary key, so each record's id must be unique.
     */
    @PrimaryKey
    var id: String = id

    var companyCode: String = companyCode

    var companyName: String = companyName
    var payDueDate: Date = payDueDate
    var amount: Double = amount

    var timestamp: Date = timestamp
}
