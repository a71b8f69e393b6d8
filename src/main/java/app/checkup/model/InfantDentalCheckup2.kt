/*
 * Realm-persisted infant dental checkup record with free-text fields for target, history, habits,
 * findings, judgement and signing doctor, plus lists of InfantDentalAction2 and InfantDentalGuide2
 * rows. Every constructor parameter has a default, so the class can be built with no arguments,
 * and it is open so Realm can subclass it. toString flattens all text fields and both lists into
 * one string.
 */
package app.checkup.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import util.CollectionUtils

/**
 * Each field starts as an empty string, an empty RealmList or the time of construction, so a new
 * instance holds no findings until set.
 */
open class InfantDentalCheckup2(
        var documentTitle: String = "",
        var purpose: String = "",
        var checkupTarget: String = "",
        var residentID: String = "",
        var problemHistory: String = "",
        var healthAwareness: String = "",
        var problematicHabit1: String = "",
        var problematicHabit2: String = "",
        var problematicHabit3: String = "",
        var condition: String = "",
        var caries: String = "",
        var proximalCaries: String = "",
        var restoredTeeth: String = "",
        var riskyCaries: String = "",
        var etcOpinion: String = "",
        var hygieneTest: String = "",
        var plague: String = "",
        var totalJudgement: String = "",
        var actions: RealmList<InfantDentalAction2> = RealmList(),
        var resultAnalysis: String = "",
        var nursingSymbol: String = "",
        var doctor: String = "",
        var licenseNumber: String = "",
        var guides: RealmList<InfantDentalGuide2> = RealmList(),
        var timestamp: Date = Date()
) : RealmObject() {

    /**
     * Both lists pass through CollectionUtils.toList before interpolation; the timestamp is not
     * printed and the label drops the 2 suffix.
     */
    final override fun toString(): String {
        return "InfantDentalCheckup(documentTitle='$documentTitle', purpose='$purpose', checkupTarget='$checkupTarget'" +
                ", residentID='$residentID', problemHistory='$problemHistory', healthAwareness='$healthAwareness'" +
                ", problematicHabit1='$problematicHabit1', problematicHabit2='$problematicHabit2', problematicHabit3='$problematicHabit3'" +
                ", condition='$condition', caries='$caries', proximalCaries='$proximalCaries', restoredTeeth='$restoredTeeth'" +
                ", riskyCaries='$riskyCaries', etcOpinion='$etcOpinion', hygieneTest='$hygieneTest'" +
                ", plague='$plague', totalJudgement='$totalJudgement', actions=${CollectionUtils.toList(actions)}, resultAnalysis='$resultAnalysis'" +
                ", nursingSymbol='$nursingSymbol', doctor='$doctor', licenseNumber='$licenseNumber', guides=${CollectionUtils.toList(guides)})"
    }
}
