package io.teltadex.odmpass.mydata.model.entity.health.record

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class MedicalRecordMeta : RealmObject {
    @PrimaryKey
    var serviceCode: String = "MedicalRecord"
    var isConnected: Boolean = false
    var totalRecords: Int = 0
    var totalMedicines: Int = 0
    var timestamp: RealmInstant? = RealmInstant.now()
}
