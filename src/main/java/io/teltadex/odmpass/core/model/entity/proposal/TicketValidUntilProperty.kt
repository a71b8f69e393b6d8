/*
 * Singleton mutable property reference over ProposalStaticEntity's ticketValidUntil RealmInstant,
 * so callers can get or set it using receiver and value arguments typed as Any.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketValidUntilProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "ticketValidUntil", "getTicketValidUntil()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).ticketValidUntil
    }

    /**
     * Null is accepted; any value that is not a RealmInstant throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).ticketValidUntil = value as RealmInstant?
    }
}
