/*
 * Singleton mutable property reference that gives untyped get and set access to
 * ProposalStaticEntity's condition string.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConditionProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "condition", "getCondition()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).condition
    }

    /**
     * Accepts any String or null; any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).condition = value as String?
    }
}
