package app.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date

/*
  기본정보 조회 Saving record.
    대상기관         대상계좌             예금종류코드         예금종류명
    우리은행  000-000-0000-00   B001                신탁,적립식

    대상기관         대상계좌             대출종류코드         대출종류명
    우리은행  000-000-0000-00   P0001            일반신용대출

    대상기관         대상계좌             카드종류코드         카드계좌유형
    우리은행  000-000-0000-00   2                카드계좌

 */
@RealmClass
open class SavingRecord(
    @PrimaryKey @Required var id: String = "",  // {기관코드}_{계좌번호}, 예금 / 대출 / 카드 일 수 있음
    @Required var savingType: String = "",      // 예금종류코드, 대출종류코드, 카드계좌유형. Ex) B001, P0001, 2
    @Required var issueDate: Date = Date(),     // 대출일자 있음. 예금종류명: 기관에 따라 있을 수 있음. Ex) 신탁,적립식
    var expireDate: Date? = null,             // 상환일자
    var currency: String = "KRW",               // 외화코드
    var timestamp: Date = Date()
) : RealmObject()
