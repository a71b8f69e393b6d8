/*
 * Realm-stored insurance contract record holding company, policy, date, payment and flag fields,
 * with its coverage items held as Coverage objects in a RealmList on the contract.
 */
package app.insurance

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Every parameter has a default, so Realm can build it without arguments; only currency starts
 * non-empty, as KRW, and each Date default is the moment of construction.
 */
open class InsuranceContract2(
        var id: String = "",
        var companyCode: String = "", // 보험사코드
        var companyName: String = "",
        var policyNumber: String = "", // 보험계약번호
        var contractor: String = "", // 계약자
        var contractName: String = "",
        var contractType: String = "",
        var contractStatus: String = "", // 계약상태
        var issueDate: Date = Date(), // 가입일
        var expireDate: Date = Date(), // 만기예정일
        var searchDate: Date = Date(),
        var payCycle: String = "", // 납입주기
        var premium: Double = 0.0,
        var surcharge: Double = 0.0,
        var payEndDate: Date = Date(), // 납입종료예정일
        var payCount: Int = 0,
        var active: Boolean = false,
        var renewable: Boolean = false,
        var hidden: Boolean = false, // 숨겨야 할 계약인지 여부
        var currency: String = "KRW",
        var coverages: RealmList<Coverage> = RealmList(),
        var timestamp: Date = Date()
) : RealmObject()
