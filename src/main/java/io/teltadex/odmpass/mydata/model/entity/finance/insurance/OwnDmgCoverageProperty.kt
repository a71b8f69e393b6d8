/*
 * Reads and writes the own-damage coverage flag of an InsuranceCarContract through a property
 * reference.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.insurance

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter keeps its is prefix on the JVM, so the signature is isOwnDmgCoverage()Z.
 */
object IsOwnDmgCoverage : MutablePropertyReference1Impl(InsuranceCarContract::class.java, "isOwnDmgCoverage", "isOwnDmgCoverage()Z", 0) {
    override fun get(receiver: Any?): Boolean = (receiver as InsuranceCarContract).isOwnDmgCoverage
    /**
     * A null value fails the Boolean cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as InsuranceCarContract).isOwnDmgCoverage = value as Boolean }
}
