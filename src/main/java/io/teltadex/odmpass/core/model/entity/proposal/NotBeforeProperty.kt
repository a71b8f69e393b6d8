/*
 * Singleton mutable property reference that reads and writes ProposalStaticEntity's notBefore
 * RealmInstant from receiver and value arguments typed as Any.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object NotBeforeProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "notBefore", "getNotBefore()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).notBefore
    }

    /**
     * Null is stored as is; a value of any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).notBefore = value as RealmInstant?
    }
}
