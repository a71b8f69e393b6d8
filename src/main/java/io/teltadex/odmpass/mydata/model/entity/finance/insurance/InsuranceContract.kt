package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class InsuranceContract : RealmObject {
    @PrimaryKey
    var id: String = ""
    var policyNumber: String = ""
    var contractor: String = ""
    var contractName: String = ""
    var contractType: String = ""
    var contractStatus: String = ""
    var issueDate: RealmInstant? = null
    var expireDate: RealmInstant? = null
    var searchDate: RealmInstant? = null
    var payCycle: String = ""
    var payAmount: Double = 0.0
    var krwAmount: Double = 0.0
    var payEndDate: RealmInstant? = null
    var payCount: Int = 0
    var isVariable: Boolean = false
    var isRenewable: Boolean = false
    var isUniversal: Boolean = false
    var currency: String = ""
    var insureds: RealmList<InsuranceInsured> = realmListOf()
    var coverages: RealmList<InsuranceCoverage> = realmListOf()
    var timestamp: RealmInstant? = RealmInstant.now()

    // Insurances whose contracts list holds this contract
    val owner: RealmResults<Insurance> by backlinks(Insurance::contracts)
}
