/*
 * Holds one health-checkup result as a Realm object keyed by id, with lists of infant medical and
 * dental checkups; its owning MedicalCheckup is found through backlinks from
 * MedicalCheckup.results rather than stored here.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class MedicalCheckupResult : RealmObject {
    /**
     * Realm uses id as the primary key, so each stored result needs a distinct id.
     */
    @PrimaryKey
    var id: String =               ""
    var type: String =             ""
    var checkupType: String =      ""

    var checkupDate: RealmInstant? = null

    var organization: String =     ""
    var opinion: String =          ""
    var originalData: String =     ""
    var questionInfo: String =     ""
    // 영유아 건강검진
    var infantMedicalCheckups: RealmList<InfantMedicalCheckup> = realmListOf()
    // 영유아 구강검진
    var infantDentalCheckups: RealmList<InfantDentalCheckup> = realmListOf()
    /**
     * Defaults to when the object is constructed, not when it is written.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // 소유주
    private val owner: RealmResults<MedicalCheckup> by backlinks(MedicalCheckup::results)
}
