/*
 * Holds one infant checkup's content as a Realm object: document header fields, physical findings
 * and memo lists, vision and hearing answers, health guidance, development evaluation, and the
 * overall judgement with doctor details. Every constructor parameter has a default, so the class
 * can be built with no arguments, which Realm needs to create instances. The properties are open
 * so Realm can subclass the model. The three lists hold child Realm objects stored alongside this
 * record. timestamp defaults to the moment of construction.
 */
package app.checkup.model

import io.realm.RealmList
import io.realm.RealmObject
import util.debugString
import java.util.Date

/**
 * 乳幼児 診察内容
 */
open class InfantMedicalCheckup2(
        open var documentTitle: String = "",       // 文書題名
        open var issueNumber: String = "",         // 発行番号
        open var type: String = "",                // 種別
        open var checkupTarget: String = "",       // 対象者
        open var residentID: String = "",          // 利用者ID

        // (1) 所見及び問題点
        open var physicalExaminations: RealmList<InfantPhysicalExamination2> = RealmList(), // 一般身体機能
        open var physicalOpinions: RealmList<InfantPhysicalOpinion2> = RealmList(),         // メモ
        // 視力・聴力状態
        open var sightQuestionnaire: String = "",            // 問診
        open var sightChart: String = "",                    // 視力表使用
        open var sightTest: String = "",                     // 選好刺激法
        open var leftSight: String = "",                     // 左眼
        open var rightSight: String = "",                    // 右眼
        open var hearingQuestionnaire: String = "",          //  聴力問診
        // (2) 保健指導
        open var healthEducations: RealmList<InfantHealthEducation2> = RealmList(),
        // (3) 発育発達評価
        open var developmentEvaluationName: String = "",           // 評価法種別
        open var developmentEvaluationResult: String = "",         // 評価区分
        // (4) 総合判定
        open var totalJudgement: String = "",                      // 総合判定
        open var nursingSymbol: String = "",                       // 看護記号
        open var doctor: String = "",                              // 判定医師
        open var licenseNumber: String = "",                       // 医師認定番号

        open var timestamp: Date = Date()
) : RealmObject() {
    // Builds a one-line dump labelled "InfantMedicalCheckup" (no "2"). It quotes each string field
    // and passes each RealmList through util.debugString rather than its own toString. timestamp
    // is left out, so two records that differ only in time print the same text. final stops
    // Realm's generated subclass from replacing this output.
    final override fun toString(): String {
        return "InfantMedicalCheckup(documentTitle='$documentTitle', issueNumber='$issueNumber', type='$type', checkupTarget='$checkupTarget', residentID='$residentID', physicalExaminations=${physicalExaminations.debugString()}, physicalOpinions=${physicalOpinions.debugString()}, sightQuestionnaire='$sightQuestionnaire', sightChart='$sightChart', sightTest='$sightTest', leftSight='$leftSight', rightSight='$rightSight', hearingQuestionnaire='$hearingQuestionnaire', healthEducations=${healthEducations.debugString()}, developmentEvaluationName='$developmentEvaluationName', developmentEvaluationResult='$developmentEvaluationResult', totalJudgement='$totalJudgement', nursingSymbol='$nursingSymbol', doctor='$doctor', licenseNumber='$licenseNumber')"
    }
}
