/*
 * Gives get and set access to InsuranceContract.expireDate, a RealmInstant, as a shared mutable
 * property reference.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ExpireDateAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "expireDate", "getExpireDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
  companion object {
    @JvmField
    val instance: ExpireDateAccessor = ExpireDateAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).expireDate

  /**
   * Only a RealmInstant is accepted; another date form such as a Long epoch value makes the cast
   * throw rather than being converted.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).expireDate = value as RealmInstant
  }
}
