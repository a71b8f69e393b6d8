/*
 * Reads and writes InsuranceContract.contractName through a shared KMutableProperty1 reference
 * whose receiver must be an InsuranceContract.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ContractNameAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "contractName", "getContractName()Ljava/lang/String;", 0) {
  companion object {
    @JvmField
    val instance: ContractNameAccessor = ContractNameAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).contractName

  /**
   * The String cast rejects null or a non-String value with an exception before the field is
   * touched.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).contractName = value as String
  }
}
