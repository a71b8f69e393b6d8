package proposal3

import kotlinx.datetime.Instant as Timestamp

/*
   데이터거래증서 전용 VO
 */
data class DataMarketDetailReceiptVo(
    val proposalId: String,
    val ticketId: String,
    val status: RewardStatus,
    //상태 변경 일시
    val statusUpdatedAt: Timestamp,

    //제안서 타이틀
    val title: String,

    //수집 카테고리 타이틀
    val collectingCategoryTitle: String,

    //데이터 보유 기간
    val holdingDataPeriod: String,

    //2. 제안서 만료일(티켓 만료일)
    val ticketExpiredAt: String,
    //3. 데이터 사용 목적
    val dataUsePurpose: String,
    //4. 정산 금액
    val point: Int,
    //5. 정산 일자
    val transactionCompletedAt: String,
    //6. 수집예정정보
    val collectingCategoryList: List<ProposalCategory>,
    //7. 수집예정데이터
    val collectingDataRange: String,
    //8. 회사 이름
    val companyName: String,
    //9. 대표자 명
    val companyRepresentative: String,
    //10.사업자 등록번호
    val companyRegisterNum: String,
    //11.전화번호
    val companyPhoneNum: String,
    //12. 위치
    val companyAddress: String,
    //13. 수집 데이터 종류
    val selectQuery: String,
    //14. 데이터 업로드 주소
    val dataUploadUrl: String,
    //15. 식별기준
    val privacyPolicyIdentifier: Int,
    //16. 제3자 처리 여부
    val privacyPolicyThirdPartyProcessing: Int,
    //17. 제3자 기관명
    val privacyPolicyThirdPartyName: String,
    //18. 제3자 제공 목적
    val privacyPolicyThirdPartyPurpose: String,
    //19. 개인정보처리방침 URL
    val privacyPolicyUrl: String,
)
