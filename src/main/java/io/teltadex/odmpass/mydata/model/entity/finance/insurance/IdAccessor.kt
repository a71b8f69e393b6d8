/*
 * Reads and writes InsuranceContract.id as a mutable property reference, giving the same access as
 * ClassInfoFactory through its own shared instance.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IdAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "id", "getId()Ljava/lang/String;", 0) {
  companion object {
    @JvmField
    val instance: IdAccessor = IdAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).id

  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).id = value as String
  }
}
