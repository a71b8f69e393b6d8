package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import data.realm.number.RealmList

// Embedded Realm object; the Realm compiler plugin generates the managed accessors and schema.
class ProposalContentEntity : EmbeddedRealmObject {
    /**
     * Single embedded references are nullable; null leaves that content section unset.
     */
    var contentDescription: ProposalContentDescriptionEntity? = null
    var contentImageUrl: ProposalContentImageUrlEntity? = null
    var contentLdpConfig: ProposalContentLdpConfigEntity? = null
    var contentPurchase: ProposalContentPurchaseEntity? = null
    var contentAdvertisement: ProposalContentAdvertisementEntity? = null
    /**
     * Starts as an empty list rather than null, so a proposal with no LDP targets reads as empty.
     */
    var contentLdpTarget: RealmList<ProposalContentLdpTargetEntity> = realmListOf()
    var contentEvent: ProposalContentEventEntity? = null
    var contentPanel: ProposalContentPanelEntity? = null
}
