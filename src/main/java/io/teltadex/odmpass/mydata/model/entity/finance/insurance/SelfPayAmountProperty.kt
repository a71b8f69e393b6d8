/*
 * Reads and writes selfPayAmount on an InsuranceCarContract through a property reference, casting
 * the receiver on each call.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SelfPayAmount : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "selfPayAmount", "getSelfPayAmount()D", 0) {
    override fun get(receiver: Any?): Double = (receiver as InsuranceCarContract).selfPayAmount
    /**
     * Any Number is accepted and converted, so a Long 1200 is stored as 1200.0.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).selfPayAmount = (value as Number).toDouble() }
}
