package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Any value that is not a String, null included, throws ClassCastException.
 */
object CarName : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "carName", "getCarName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? = (receiver as InsuranceCarContract).carName
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).carName = value as String }
}
