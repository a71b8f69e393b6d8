/*
 * Provides mutable property-reference access to InsuranceContract.currency, held as a String.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CurrencyAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "currency", "getCurrency()Ljava/lang/String;", 0) {
  companion object {
    @JvmField
    val instance: CurrencyAccessor = CurrencyAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).currency

  /**
   * Passing null or a non-String, such as an Int, throws before the contract changes.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).currency = value as String
  }
}
