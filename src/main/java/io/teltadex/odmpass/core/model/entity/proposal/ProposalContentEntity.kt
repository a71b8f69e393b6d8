/*
 * Groups the sections of a proposal's content into one embedded Realm object, stored inside its
 * owning object rather than as a standalone record; each section is nullable except the target
 * list.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import data.realm.number.RealmList

// Embedded Realm object; the Realm compiler plugin generates the managed accessors and schema.
class ProposalContentEntity : EmbeddedRealmObject {
    var description: ProposalContentDescriptionEntity? = null
    var imageUrl: ProposalContentImageUrlEntity? = null
    var ldpConfig: ProposalContentLdpConfigEntity? = null
    var purchase: ProposalContentPurchaseEntity? = null
    var advertisement: ProposalContentAdvertisementEntity? = null
    /**
     * Unlike the single sections above, targets are a list that starts empty, so readers can
     * iterate it without a null check.
     */
    var ldpTarget: RealmList<ProposalContentLdpTargetEntity> = realmListOf()
    var event: ProposalContentEventEntity? = null
    var panel: ProposalContentPanelEntity? = null
}
