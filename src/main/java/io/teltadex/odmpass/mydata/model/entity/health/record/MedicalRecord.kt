package io.teltadex.odmpass.mydata.model.entity.health.record

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm creates instances through the no-argument constructor, so every field has a default; owner
 * is not stored but derived from MedicalRecordService.records.
 */
class MedicalRecord() : RealmObject {
  // 진료기록번호
  @PrimaryKey
  var id: String = ""
  // 기관명
  var hospital: String = ""
  // 진료 일자 시작일
  var treatmentStartDate: RealmInstant? = null
  // 진료 구분
  var treatmentType: String = ""
  // 진료 일수
  var visitDays: Int = 0
  // 처방전 수
  var numberOfPrescriptions: Int = 0
  // 조제석약품 수
  var numberOfMedications: Int = 0
  // 서식유형
  var type: String = ""
  // 처방 정보 (의약품)
  var medicines: RealmList<Medicine> = realmListOf()
  /**
   * Defaults to the moment this object is constructed, not the moment it is written to the realm.
   */
  var timestamp: RealmInstant? = RealmInstant.now()
  // Services whose records list contains this record
  val owner: RealmResults<MedicalRecordService> by backlinks(MedicalRecordService::records)
}
