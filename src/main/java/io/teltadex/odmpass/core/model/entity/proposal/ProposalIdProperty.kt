package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProposalIdProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "proposalId", "getProposalId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).proposalId
    }

    /**
     * No format or emptiness check applies to the identifier; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).proposalId = value as String
    }
}
