package io.teltadex.odmpass.mydata.model.entity.health.record

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class Medicine : RealmObject {
    @PrimaryKey
    var id: String = ""
    var treatmentDate: RealmInstant? = null
    var treatmentType: String = ""
    var numberOfPrescriptions: Int = 0
    var medicationDays: Int = 0
    var medicineName: String = ""
    var medicineEffect: String = ""
    var timestamp: RealmInstant? = RealmInstant.now()
}
