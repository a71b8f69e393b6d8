/*
 * Reads and writes the issueDate instant of an InsuranceCarContract through a property reference,
 * casting the receiver on each call.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object IssueDate : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "issueDate", "getIssueDate()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): RealmInstant? = (receiver as InsuranceCarContract).issueDate
    /**
     * The nullable cast lets null clear the date, and a value of any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).issueDate = value as RealmInstant? }
}
