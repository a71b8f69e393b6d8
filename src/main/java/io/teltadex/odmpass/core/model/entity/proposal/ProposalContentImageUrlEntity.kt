/*
 * Realm embedded object grouping three nullable strings, banner, icon and landing, each null until
 * set and stored inside its parent object.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProposalContentImageUrlEntity : EmbeddedRealmObject {
    var banner: String? = null
    var icon: String? = null
    var landing: String? = null
}
