/*
 * Singleton mutable property reference over ProposalStaticEntity's content, so generic code can
 * read or assign it through receiver and value arguments typed as Any.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ContentProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "content", "getContent()Lio/teltadex/odmpass/core/model/entity/proposal/ProposalContentEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).content
    }

    /**
     * Null clears the field; a value of any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).content = value as ProposalContentEntity?
    }
}
