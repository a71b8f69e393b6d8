/*
 * Singleton mutable property reference over ProposalStaticEntity's ticketValidFrom RealmInstant,
 * so callers can get or set it using receiver and value arguments typed as Any.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketValidFromProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "ticketValidFrom", "getTicketValidFrom()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).ticketValidFrom
    }

    /**
     * Null clears the field; any non-RealmInstant value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).ticketValidFrom = value as RealmInstant?
    }
}
