/*
 * Reads and writes the Int payCount on InsuranceContract through a mutable property reference.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PayCountAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "payCount", "getPayCount()I", 0) {
  companion object {
    @JvmField
    val instance: PayCountAccessor = PayCountAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).payCount

  /**
   * toInt truncates: Double 2.9 is stored as 2, and Long 4294967297 keeps only its low 32 bits and
   * becomes 1.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).payCount = (value as Number).toInt()
  }
}
