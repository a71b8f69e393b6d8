/*
 * Provides get and set for InsuranceContract.payAmount, a Double, through a shared property
 * reference.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PayAmountAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "payAmount", "getPayAmount()D", 0) {
  companion object {
    @JvmField
    val instance: PayAmountAccessor = PayAmountAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).payAmount

  /**
   * Any Number is widened to Double, so Long 3 becomes 3.0; null or a String throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).payAmount = (value as Number).toDouble()
  }
}
