/*
 * Gives get and set access to InsuranceContract.searchDate, a RealmInstant, through a shared
 * mutable property reference.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

class SearchDateAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "searchDate", "getSearchDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
  companion object {
    @JvmField
    val instance: SearchDateAccessor = SearchDateAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).searchDate

  /**
   * A RealmInstant is required; passing a java.util.Date or an epoch Long throws instead of being
   * converted.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).searchDate = value as RealmInstant
  }
}
