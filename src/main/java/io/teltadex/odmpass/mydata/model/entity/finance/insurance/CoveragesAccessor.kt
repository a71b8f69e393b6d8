package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class CoveragesAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "coverages", "getCoverages()Lio/realm/kotlin/types/RealmList;", 0) {
  companion object {
    @JvmField
    val instance: CoveragesAccessor = CoveragesAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).coverages

  /**
   * The cast checks only the list type; element types are erased and not verified here.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).coverages = value as RealmList<InsuranceCoverage>
  }
}
