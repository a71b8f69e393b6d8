package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * policyNumber is kept as a String, so null or a value of another type throws ClassCastException
 * on set.
 */
object PolicyNumber : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "policyNumber", "getPolicyNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? = (receiver as InsuranceCarContract).policyNumber
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).policyNumber = value as String }
}
