/*
 * Singleton mutable property reference over ProposalStaticEntity's nullable minConsumeInterval,
 * read and written through arguments typed as Any.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MinConsumeIntervalProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "minConsumeInterval", "getMinConsumeInterval()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).minConsumeInterval
    }

    /**
     * A Long or null is stored; an Int value throws ClassCastException instead of widening.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).minConsumeInterval = value as Long?
    }
}
