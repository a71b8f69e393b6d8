/*
 * Reads and writes the Boolean isRenewable on InsuranceContract; the descriptor names the getter
 * isRenewable()Z because Boolean getters keep the is prefix.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IsRenewableAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "isRenewable", "isRenewable()Z", 0) {
  companion object {
    @JvmField
    val instance: IsRenewableAccessor = IsRenewableAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).isRenewable

  /**
   * The value is unboxed from Boolean, so null throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).isRenewable = value as Boolean
  }
}
