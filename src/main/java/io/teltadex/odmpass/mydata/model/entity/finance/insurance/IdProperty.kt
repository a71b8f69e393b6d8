package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reads and writes the id field; a null value fails the cast and throws.
 */
object Id : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? = (receiver as InsuranceCarContract).id
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).id = value as String }
}
