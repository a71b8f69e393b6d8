/*
 * Gives mutable property-reference access to InsuranceContract.payCycle, a String.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PayCycleAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "payCycle", "getPayCycle()Ljava/lang/String;", 0) {
  companion object {
    @JvmField
    val instance: PayCycleAccessor = PayCycleAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).payCycle

  /**
   * The cast requires a non-null String; any other type makes set throw before the contract is
   * changed.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).payCycle = value as String
  }
}
