/*
 * Reads and writes InsuranceContract.timestamp, held as a RealmInstant, as a mutable property
 * reference.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

class TimestampAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "timestamp", "getTimestamp()Lio/realm/kotlin/types/RealmInstant;", 0) {
  companion object {
    /**
     * The companion creates this instance once and every caller shares it; the class keeps no
     * per-call state.
     */
    @JvmField
    val instance: TimestampAccessor = TimestampAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).timestamp

  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).timestamp = value as RealmInstant
  }
}
