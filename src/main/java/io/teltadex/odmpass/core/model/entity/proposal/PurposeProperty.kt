/*
 * Singleton mutable property reference over ProposalStaticEntity's int purpose.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurposeProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "purpose", "getPurpose()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).purpose
    }

    /**
     * Any Number is converted with toInt: 3L becomes 3, 2.9 becomes 2, and 4294967297L keeps its
     * low 32 bits and becomes 1; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).purpose = (value as Number).toInt()
    }
}
