/*
 * Provides get and set for InsuranceContract.issueDate, stored as a RealmInstant, through a
 * mutable property reference held in one static instance.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

class IssueDateAccessor : MutablePropertyReference1Impl(InsuranceContract::class.java, "issueDate", "getIssueDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
  companion object {
    @JvmField
    val instance: IssueDateAccessor = IssueDateAccessor()
  }

  override fun get(receiver: Any?): Any? = (receiver as InsuranceContract).issueDate

  /**
   * A value that is not a RealmInstant, or null, fails the cast instead of being converted.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as InsuranceContract).issueDate = value as RealmInstant
  }
}
