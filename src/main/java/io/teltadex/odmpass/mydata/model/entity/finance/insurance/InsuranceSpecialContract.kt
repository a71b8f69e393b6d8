/*
 * Realm-persisted record of an insurance special contract; its owner field is not stored but
 * queried live from InsuranceInsured objects that list it.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class InsuranceSpecialContract : RealmObject {
    /**
     * Primary key, so each saved contract needs a distinct id.
     */
    @PrimaryKey
    var id: String = ""
    var specialContractName: String = ""
    var specialContractStatus: String = ""

    // 失効日
    var expireDate: RealmInstant? = null
    var specialContractAmount: Double = 0.0
    var currency: String = ""
    /**
     * Defaults to when the object is constructed, not when it is written.
     */
    var timestamp: RealmInstant? = RealmInstant.now()

    // Insured entries whose specialContracts list contains this contract
    val owner: RealmResults<InsuranceInsured> by backlinks(InsuranceInsured::specialContracts)
}
