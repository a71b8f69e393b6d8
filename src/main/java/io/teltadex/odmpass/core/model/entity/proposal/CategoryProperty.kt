/*
 * Singleton mutable property reference over the category list of a ProposalStaticEntity.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import data.realm.number.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CategoryProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "category", "getCategory()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).category
    }

    /**
     * The cast checks only the list type, not its elements, so non-Int values fail later when
     * read, and null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).category = value as RealmList<Int>
    }
}
