/*
 * Reads and writes InsuranceContract.isVariable through a shared mutable property reference.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IsVariableAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "isVariable", "isVariable()Z", 0) {
  companion object {
    @JvmField
    val instance: IsVariableAccessor = IsVariableAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).isVariable

  /**
   * A value of 1 or "yes" is not coerced to true; only an actual Boolean passes the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).isVariable = value as Boolean
  }
}
