/*
 * Reads and writes InsuranceContract.payEndDate, a RealmInstant, through a mutable property
 * reference exposed as one static instance.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

class PayEndDateAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "payEndDate", "getPayEndDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
  companion object {
    @JvmField
    val instance: PayEndDateAccessor = PayEndDateAccessor()
  }

  /**
   * Get hands back the RealmInstant typed as Any, so callers must cast it back to use it.
   */
  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).payEndDate

  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).payEndDate = value as RealmInstant
  }
}
