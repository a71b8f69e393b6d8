/*
 * Holds one row of the infant general physical-function findings: item, result, judgement and
 * reference, all empty by default, with a construction-time timestamp.
 */
package app.checkup.model

import io.realm.RealmObject
import java.util.Date

/**
 * 所見及び問題点: 一般身体機能
 */
open class InfantPhysicalExamination2(
        open var item: String = "",              // チェック項目
        open var result: String = "",            // 結果
        open var judgement: String = "",         // 判定
        open var reference: String = "",         // 参考

        open var timestamp: Date = Date()
) : RealmObject() {

    /**
     * Prints the four text fields under the label "InfantPhysicalExamination" and leaves out
     * timestamp.
     */
    final override fun toString(): String {
        return "InfantPhysicalExamination(item='$item', result='$result', judgement='$judgement', reference='$reference')"
    }
}
