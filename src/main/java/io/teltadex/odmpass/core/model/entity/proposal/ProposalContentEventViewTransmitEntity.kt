/*
 * Realm embedded object holding one button label; it lives inside its parent object and is not
 * stored on its own.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProposalContentEventViewTransmitEntity : EmbeddedRealmObject {
    var buttonText: String = ""
}
