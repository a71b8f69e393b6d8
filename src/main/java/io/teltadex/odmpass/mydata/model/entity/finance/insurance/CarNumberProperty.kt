/*
 * Reads and writes carNumber on an InsuranceCarContract through a property reference, and any
 * other receiver fails the cast.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CarNumber : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "carNumber", "getCarNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? = (receiver as InsuranceCarContract).carNumber
    /**
     * A null value fails the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).carNumber = value as String }
}
