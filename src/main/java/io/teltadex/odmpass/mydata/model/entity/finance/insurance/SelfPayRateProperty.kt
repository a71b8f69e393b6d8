package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * selfPayRate is kept as a String, so no number parsing or range check happens here.
 */
object SelfPayRate : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "selfPayRate", "getSelfPayRate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? = (receiver as InsuranceCarContract).selfPayRate
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).selfPayRate = value as String }
}
