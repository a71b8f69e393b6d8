/*
 * Exposes InsuranceContract's id as a mutable property reference with get and set, the same access
 * IdAccessor gives, through one shared static instance.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ClassInfoFactory : MutablePropertyReference1Impl(InsuranceContract::class.java, "id", "getId()Ljava/lang/String;", 0) {
  companion object {
    @JvmField
    val instance: ClassInfoFactory = ClassInfoFactory()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).id

  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).id = value as String
  }
}
