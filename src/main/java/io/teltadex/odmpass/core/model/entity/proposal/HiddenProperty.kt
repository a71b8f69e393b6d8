/*
 * Singleton mutable property reference over ProposalStaticEntity's boolean hidden flag; get
 * returns the flag boxed.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HiddenProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "hidden", "getHidden()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).hidden
    }

    /**
     * Null or a non-Boolean throws, because the flag cannot hold null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).hidden = value as Boolean
    }
}
