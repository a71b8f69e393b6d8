/*
 * Reads and writes the contracts list on Insurance, not on InsuranceContract, through a mutable
 * property reference whose receiver must be an Insurance.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class OwnerLinkFactory : MutablePropertyReference1Impl(Insurance::class.java, "contracts", "getContracts()Lio/realm/kotlin/types/RealmList;", 0) {
  companion object {
    @JvmField
    val instance: OwnerLinkFactory = OwnerLinkFactory()
  }

  override fun get(receiver: Any?): Any? = (receiver as Insurance).contracts

  /**
   * Set replaces the whole list reference rather than adding contracts to the current list.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Insurance).contracts = value as RealmList<InsuranceContract>
  }
}
