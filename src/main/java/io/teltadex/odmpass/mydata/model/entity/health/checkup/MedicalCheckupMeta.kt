/*
 * Realm-stored status record for a medical checkup service, holding connection state, result and
 * preview counts and a timestamp, and exposing the services that reference it through a backlink
 * query.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

class MedicalCheckupMeta : RealmObject {

  /**
   * Every instance starts with this same key, so storing a second one without changing it clashes
   * unless it is upserted.
   */
  @PrimaryKey
  var serviceCode: String = "MedicalCheckup"
  var isConnected: Boolean = false
  var totalResult: Int = 0
  var totalPreview: Int = 0
  /**
   * Set to the creation time unless overwritten; indexed for queries on it.
   */
  @Index
  var timestamp: RealmInstant? = RealmInstant.now()

  // Services whose meta property points at this object
  val owner: RealmResults<MedicalCheckupService> by backlinks(MedicalCheckupService::meta)
}
