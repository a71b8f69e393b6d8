/*
 * Singleton mutable property reference over ProposalStaticEntity's notAfter RealmInstant, giving
 * generic code untyped get and set access.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object NotAfterProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "notAfter", "getNotAfter()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).notAfter
    }

    /**
     * Null clears the field; otherwise only a RealmInstant is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).notAfter = value as RealmInstant?
    }
}
