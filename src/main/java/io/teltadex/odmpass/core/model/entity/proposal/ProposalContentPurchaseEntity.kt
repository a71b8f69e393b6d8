/*
 * Embedded Realm record of two integer lists and three optional strings, stored only inside a
 * parent object; lists start empty, strings null.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import data.realm.number.RealmList

open class ProposalContentPurchaseEntity :
    EmbeddedRealmObject {
    var category: RealmList<Int> = realmListOf()
    var maskingOptions: RealmList<Int> = realmListOf()
    var selectQuery: String? = null
    var selectRange: String? = null
    var uploadUrl: String? = null
}
