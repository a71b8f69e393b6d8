/*
 * Holds one memo row of findings: an item and its result, plus a construction-time timestamp.
 */
package app.checkup.model

import io.realm.RealmObject
import java.util.Date

/**
 * 所見及び問題点: メモ
 */
open class InfantPhysicalOpinion2(
        open var item: String = "",        // チェック項目
        open var result: String = "",      // 結果

        open var timestamp: Date = Date()
) : RealmObject() {

    /**
     * Prints item and result only, and leaves out timestamp.
     */
    final override fun toString(): String {
        return "InfantPhysicalOpinion(item='$item', result='$result')"
    }
}
