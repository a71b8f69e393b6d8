/*
 * Gives property-reference access to InsuranceContract.isUniversal.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IsUniversalAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "isUniversal", "isUniversal()Z", 0) {
  companion object {
    @JvmField
    val instance: IsUniversalAccessor = IsUniversalAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).isUniversal

  /**
   * Get returns the flag boxed as Any; set requires a non-null Boolean, so a string such as "true"
   * is rejected by the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).isUniversal = value as Boolean
  }
}
