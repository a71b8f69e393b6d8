/*
 * Wraps InsuranceContract.contractType in a mutable property reference; the constructor passes the
 * owner class, property name and JVM getter descriptor to the base class.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ContractTypeAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "contractType", "getContractType()Ljava/lang/String;", 0) {
  companion object {
    @JvmField
    val instance: ContractTypeAccessor = ContractTypeAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).contractType

  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).contractType = value as String
  }
}
