/*
 * Reads and writes contractStatus on an InsuranceCarContract through a property reference, and a
 * receiver of another type fails the cast.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ContractStatus : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "contractStatus", "getContractStatus()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? = (receiver as InsuranceCarContract).contractStatus
    /**
     * A null value fails the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).contractStatus = value as String }
}
