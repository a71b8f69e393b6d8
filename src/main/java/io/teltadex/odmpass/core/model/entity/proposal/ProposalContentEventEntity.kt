/*
 * Embedded Realm record pairing a genre string with an optional nested view record.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProposalContentEventEntity : EmbeddedRealmObject {
  var genre: String = ""
  var view: ProposalContentEventViewEntity? = null
}
