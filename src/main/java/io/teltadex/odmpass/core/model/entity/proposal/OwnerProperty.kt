package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OwnerProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "owner", "getOwner()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).owner
    }

    /**
     * Accepts any String, including empty; null or other types throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).owner = value as String
    }
}
