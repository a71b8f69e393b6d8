/*
 * Gives get and set access to InsuranceContract.contractStatus as a property reference, shared
 * through the static instance field.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ContractStatusAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "contractStatus", "getContractStatus()Ljava/lang/String;", 0) {
  companion object {
    @JvmField
    val instance: ContractStatusAccessor = ContractStatusAccessor()
  }

  /**
   * A receiver that is not an InsuranceContract makes the cast throw, so callers must pass
   * contracts only.
   */
  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).contractStatus

  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).contractStatus = value as String
  }
}
