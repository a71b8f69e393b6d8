/*
 * Provides get and set for InsuranceContract.policyNumber as a property reference whose receiver
 * and value are typed Any and cast at run time.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PolicyNumberAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "policyNumber", "getPolicyNumber()Ljava/lang/String;", 0) {
  companion object {
    @JvmField
    val instance: PolicyNumberAccessor = PolicyNumberAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).policyNumber

  /**
   * The value must be a String; a numeric policy number is not converted.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).policyNumber = value as String
  }
}
