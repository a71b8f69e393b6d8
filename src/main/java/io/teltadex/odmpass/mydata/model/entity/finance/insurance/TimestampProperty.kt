/*
 * Reads and writes the timestamp instant of an InsuranceCarContract through a property reference,
 * casting the receiver on each call.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object Timestamp : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "timestamp", "getTimestamp()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): RealmInstant? = (receiver as InsuranceCarContract).timestamp
    /**
     * The nullable cast lets null clear the timestamp, and a value of any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).timestamp = value as RealmInstant? }
}
