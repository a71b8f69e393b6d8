/*
 * Stores one Realm-persisted dental guidance entry of an infant checkup, whose parent
 * InfantDentalCheckup objects are found through the backlink on their guides list.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject

/**
 * 영유아검진데이터 - 구강 - 안내
 */
class InfantDentalGuide : RealmObject {

    /**
     * Like the other text fields, it defaults to an empty string, so an unset value is stored as
     * empty rather than null.
     */
    var item: String = ""

    /** 01 : 검진결과 */
    var result: String = ""

    /** 02 : 안내사항 */
    var remark: String = ""

    /** 03 : 작성일시 */
    var timestamp: RealmInstant? = RealmInstant.now()

    /** 부모 객체로써 InfantDentalCheckup */
    val owner: RealmResults<InfantDentalCheckup> by backlinks(InfantDentalCheckup::guides)
}
