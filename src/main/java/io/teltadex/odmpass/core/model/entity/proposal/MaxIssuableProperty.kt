/*
 * Singleton mutable property reference over ProposalStaticEntity's nullable maxIssuable.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MaxIssuableProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "maxIssuable", "getMaxIssuable()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).maxIssuable
    }

    /**
     * Requires a boxed Long or null; an Int such as 5 is not widened and throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).maxIssuable = value as Long?
    }
}
