/*
 * Embedded Realm record held in the event's view field: a target string plus an optional transmit
 * record.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProposalContentEventViewEntity : EmbeddedRealmObject {
  var target: String = ""
  var transmit: ProposalContentEventViewTransmitEntity? = null
}
