/*
 * Exposes InsuranceContract.insureds, a RealmList of InsuranceInsured, for reading and replacing
 * the whole list through a property reference.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class InsuredsAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "insureds", "getInsureds()Lio/realm/kotlin/types/RealmList;", 0) {
  companion object {
    @JvmField
    val instance: InsuredsAccessor = InsuredsAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).insureds

  /**
   * Set swaps in the given list object; at run time only the list class is checked, not what it
   * holds.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).insureds = value as RealmList<InsuranceInsured>
  }
}
