package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProposalContentLdpConfigEntity : EmbeddedRealmObject {
    var formula: Int = 0
    var privacyBudget: Double = 0.0
}
