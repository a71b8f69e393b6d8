/*
 * Reads and writes payAmount on an InsuranceCarContract through a property reference, casting the
 * receiver on each call.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PayAmount : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "payAmount", "getPayAmount()D", 0) {
    override fun get(receiver: Any?): Double = (receiver as InsuranceCarContract).payAmount
    /**
     * Any Number is accepted and widened, so Int 5 is stored as 5.0.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).payAmount = (value as Number).toDouble() }
}
