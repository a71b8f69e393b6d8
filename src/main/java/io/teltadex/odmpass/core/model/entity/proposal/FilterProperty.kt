package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FilterProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "filter", "getFilter()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).filter
    }

    /**
     * Any String is stored without parsing; null or other types throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).filter = value as String
    }
}
