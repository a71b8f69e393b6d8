package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * 건강검진 미리보기 모델
 */
class MedicalCheckupPreview : RealmObject {
    /**
     * Realm requires this id to be unique, so copying in another preview with an existing id fails
     * unless an update policy is given.
     */
    @PrimaryKey
    var id: String = ""
    /**
     * Stays null until a checkup date is set.
     */
    var checkupDate: RealmInstant? = null // 검진 날짜
    var checkupPlace: String = "" // 검진 장소

    // 신체 측정 정보
    var height: Double = 0.0 // 신장
    var weight: Double = 0.0 // 체중
    var waist: Double = 0.0 // 허리둘레
    var bmi: Double = 0.0 // 체질량 지수
    var leftSight: Double = 0.0 // 시각 검사 - 왼
    var rightSight: Double = 0.0 // 시각 검사 - 오
    var leftHearing: String = "" // 청각 검사 - 왼
    var rightHearing: String = "" // 청각 검사 - 오

    // 혈압 및 혈액 지표
    var highBloodPressure: Int = 0 // 혈압 - 수축기 혈압
    var lowBloodPressure: Int = 0 // 혈압 - 이완기 혈압
    var urinaryProtein: String = "" // 요단백
    var hemoglobin: Double = 0.0 // 혈색소
    var fastingBloodGlucose: Int = 0 // 공복 혈당
    var totalCholesterol: Int = 0 // 총 콜레스테롤
    var hdlCholesterol: Int = 0 // HDL 콜레스테롤
    var ldlCholesterol: Int = 0 // LDL 콜레스테롤
    var triglyceride: Int = 0 // 중성 지방
    var serumCreatinine: Double = 0.0 // 혈청 크레아티닌
    var gfr: Int = 0 // eGFR

    // 간 기능
    var ast: Int = 0 // 간 기능(AST(SGOT))
    var alt: Int = 0 // 간 기능(ALT(SGPT))
    var ygpt: Int = 0 // 간 기능(ΥGPT)

    // 질병 및 검사
    var tbChestDisease: String = "" // 폐결핵 - 흉부
    var osteoporosis: String = "" // 골다공증

    // 판정 및 메타
    var judgement: String = "" // 판정
    /**
     * The default is evaluated each time an instance is constructed, so each new preview records
     * its own creation time unless one is assigned.
     */
    var timestamp: RealmInstant? = RealmInstant.now() // 생성일

    // 이 미리보기를 previews 목록에 담고 있는 검진 기록
    val owner: RealmResults<MedicalCheckup> by backlinks(MedicalCheckup::previews)
}
