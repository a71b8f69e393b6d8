package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class InsuranceCoverage : RealmObject {
    @PrimaryKey
    var id: String = ""
    var coverageNumber: String = ""
    var subject: String = ""
    var relation: String = ""
    var coverageStatus: String = ""
    var coverageCode: String = ""
    var coverageCompanyNumber: String = ""
    var coverageAmount: Double = 0.0
    var timestamp: RealmInstant? = RealmInstant.now()
}
