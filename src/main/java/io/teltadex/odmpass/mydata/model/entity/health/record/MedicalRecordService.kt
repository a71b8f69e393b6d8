package io.teltadex.odmpass.mydata.model.entity.health.record

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MedicalRecordService : RealmObject {
    @PrimaryKey
    var serviceCode: String = "MedicalRecordService"
    var serviceName: String = "진료기록"
    var records: RealmList<MedicalRecord> = realmListOf()
    var meta: MedicalRecordMeta? = MedicalRecordMeta()
    var timestamp: RealmInstant? = RealmInstant.now()
}
