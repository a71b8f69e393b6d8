/*
 * Holds one checkup record as a Realm object: header texts, an optional checkup date, and two
 * Realm lists of infant medical and dental checkup entries.
 */
package app.checkup.model

import io.realm.RealmList
import io.realm.RealmObject

import java.util.Date

/**
 * checkupDate is the only nullable field. The two lists start empty rather than null.
 */
open class MedicalCheckupResult2(

        var type: String = "",

        var checkupType: String = "",

        var checkupDate: Date? = null, //健診日

        var organization: String = "", // 保健機関名

        var opinion: String = "", // 健診意見

        var originalData: String = "",

        var questionInfo: String = "",

        var infantMedicalCheckups: RealmList<InfantMedicalCheckup2> = RealmList(),

        var infantDentalCheckups: RealmList<InfantDentalCheckup2> = RealmList(),

        var timestamp: Date = Date() // 作成日

) : RealmObject() {

    /**
     * Shows only the first entry of each list through firstOrNull, so an empty list prints null
     * and a three-entry list prints just its first. timestamp is left out.
     */
    final override fun toString(): String {
        return "MedicalCheckupResult(type='$type', checkupType='$checkupType', checkupDate=$checkupDate, organization='$organization', opinion='$opinion', originalData='$originalData', questionInfo='$questionInfo', infantMedicalCheckups=${infantMedicalCheckups.firstOrNull()}, infantDentalCheckups=${infantDentalCheckups.firstOrNull()})"
    }
}
