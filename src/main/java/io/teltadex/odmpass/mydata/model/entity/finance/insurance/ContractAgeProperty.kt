/*
 * Reads and writes contractAge on an InsuranceCarContract through a property reference, and a
 * receiver of another type fails the cast.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ContractAge : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "contractAge", "getContractAge()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? = (receiver as InsuranceCarContract).contractAge
    /**
     * A null value fails the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).contractAge = value as String }
}
