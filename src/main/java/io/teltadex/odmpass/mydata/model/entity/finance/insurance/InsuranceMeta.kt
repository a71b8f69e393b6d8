package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class InsuranceMeta : RealmObject {
    @PrimaryKey
    var companyCode: String = ""
    var isConnected: Boolean = false
    var totalContract: Int = 0
    var totalCarContract: Int = 0
    var timestamp: RealmInstant? = RealmInstant.now()

    /**
     * Marks the company connected with its contract counts, stamped now.
     */
    fun update(totalContract: Int, totalCarContract: Int) {
        isConnected = true
        this.totalContract = totalContract
        this.totalCarContract = totalCarContract
        timestamp = RealmInstant.now()
    }
}
