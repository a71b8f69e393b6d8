/*
 * Singleton mutable property reference over ProposalStaticEntity's nullable maxConsumeCount.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MaxConsumeCountProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "maxConsumeCount", "getMaxConsumeCount()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).maxConsumeCount
    }

    /**
     * Only an Int or null is accepted; a Long such as 5L throws ClassCastException instead of
     * being narrowed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).maxConsumeCount = value as Int?
    }
}
