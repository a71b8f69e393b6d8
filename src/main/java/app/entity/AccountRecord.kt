package app.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date

/**
 * The primary key id joins company code and account number, so equal account numbers at different
 * companies stay distinct. companyCode and companyName are indexed for filtering. searchDate and
 * timestamp default to creation time.
 */
open class AccountRecord(
    @PrimaryKey @Required var id: String = "",          // {기관코드}_{계좌번호}
    @Index @Required var companyCode: String = "",
    @Index @Required var companyName: String = "",      // ex) 우리은행
    @Required var accountNumber: String = "",
    var accountName: String = "",       // ex) 우리*****주택청약종합저축, 애칭 별명
    var accountType: String = "",       // ex) 예금, 펀드, 주담대
    var accountStatus: String = "",     // ex) 정상, 해지, 압류 등
    var linked: Boolean = false,
    var verified: Boolean = false,      // 새로 추가되었거나, 업데이트된 경우에 True, 사용자가 읽으면 False
    var locked: Boolean = false,        // 송금 가능한지 아닌지

    var searchDate: Date = Date(),      // 조회일시를 표시하기 위함
    var basics: RealmList<SavingRecord> = RealmList(),      // 수신, 여신, 카드계좌가 다수 혼재 가능
    var details: RealmList<BalanceRecord> = RealmList(),      // 대표로 보여줄 상세 계좌(예금, 대출)
    var transactions: RealmList<TransactionRecord> = RealmList(),   // 예금, 대출일 때, 거래내역 표시

    var timestamp: Date = Date()
) : RealmObject()
