/*
 * Gives property-reference access to the Double field krwAmount on InsuranceContract.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class KrwAmountAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "krwAmount", "getKrwAmount()D", 0) {
  companion object {
    @JvmField
    val instance: KrwAmountAccessor = KrwAmountAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).krwAmount

  /**
   * Accepting any Number lets callers pass Int or Long; for example Int 1500 is stored as 1500.0.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).krwAmount = (value as Number).toDouble()
  }
}
