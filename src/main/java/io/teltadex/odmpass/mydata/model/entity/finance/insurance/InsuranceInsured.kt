/*
 * Realm-stored record of one insured person, linking that person's special contracts and keeping a
 * timestamp.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class InsuranceInsured : RealmObject {
    /**
     * As primary key, each stored id must be unique.
     */
    @PrimaryKey
    var id: String = ""

    var insuredNumber: String = ""

    var insuredName: String = ""

    var isIsrName : Int = 0

    var isPrimary: Int = 0 // 주피보험자

    var specialContracts: RealmList<InsuranceSpecialContract> = realmListOf()

    /**
     * Defaults to the time the object is constructed, not the time it is written to Realm.
     */
    var timestamp: RealmInstant? = RealmInstant.now()
}
