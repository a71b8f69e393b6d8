package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * A null value or a value of another type throws ClassCastException.
 */
object ContractDriver : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "contractDriver", "getContractDriver()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? = (receiver as InsuranceCarContract).contractDriver
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).contractDriver = value as String }
}
