/*
 * Holds a checkup record as a Realm object. It names the checkup target and holds three child
 * lists (results, previews, references), each empty by default, plus a construction-time
 * timestamp.
 */
package app.checkup.model

import io.realm.RealmList
import io.realm.RealmObject
import util.debugString
import java.util.Date

/**
 * 健診の記録
 */
open class MedicalCheckup2(
        open var checkupTarget: String = "",                // 対象者
        open var results: RealmList<MedicalCheckupResult2> = RealmList(),
        open var previews: RealmList<MedicalCheckupPreview2> = RealmList(),
        open var references: RealmList<MedicalCheckupReference2> = RealmList(),

        open var timestamp: Date = Date()
) : RealmObject() {
    /**
     * Quotes checkupTarget and formats each list through util.debugString. timestamp is left out
     * of the output.
     */
    final override fun toString(): String {
        return "MedicalCheckup(checkupTarget='$checkupTarget', results=${results.debugString()}, previews=${previews.debugString()}, references=${references.debugString()})"
    }
}
