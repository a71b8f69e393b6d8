/*
 * Stores one insurance company's holdings in Realm, keyed by company code, with general and car
 * contract lists, optional metadata and a timestamp, and finds the Finance records that list it
 * through a backlink query.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import io.teltadex.odmpass.mydata.model.entity.finance.Finance

// 보유 보험
public class Insurance : RealmObject {
  /**
   * As the primary key, each company code identifies at most one Insurance per realm.
   */
  @PrimaryKey
  public var companyCode: String = ""
  public var companyName: String = ""
  public var contracts: RealmList<InsuranceContract> = realmListOf()
  public var carContracts: RealmList<InsuranceCarContract> = realmListOf()
  public var meta: InsuranceMeta? = InsuranceMeta()
  /**
   * Defaults to the moment this object is constructed.
   */
  public var timestamp: RealmInstant? = RealmInstant.now()

  // Finance objects whose insurances list holds this insurance
  public val owner: RealmResults<Finance> by backlinks(Finance::insurances)
}
