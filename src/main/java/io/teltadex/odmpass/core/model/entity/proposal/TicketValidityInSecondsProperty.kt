/*
 * Singleton mutable property reference over ProposalStaticEntity's nullable
 * ticketValidityInSeconds, read and written through arguments typed as Any.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketValidityInSecondsProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "ticketValidityInSeconds", "getTicketValidityInSeconds()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).ticketValidityInSeconds
    }

    /**
     * Accepts only an Int or null; a Long such as 60L throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).ticketValidityInSeconds = value as Int?
    }
}
