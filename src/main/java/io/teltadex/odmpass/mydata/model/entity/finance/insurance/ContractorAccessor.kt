/*
 * Reads and writes InsuranceContract.contractor through a mutable property reference.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ContractorAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "contractor", "getContractor()Ljava/lang/String;", 0) {
  companion object {
    @JvmField
    val instance: ContractorAccessor = ContractorAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).contractor

  /**
   * Both methods cast the receiver, so a wrong type fails here rather than inside
   * InsuranceContract; the value must be a non-null String.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).contractor = value as String
  }
}
