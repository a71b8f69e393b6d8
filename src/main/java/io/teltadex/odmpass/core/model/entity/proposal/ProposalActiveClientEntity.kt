/*
 * Stores one proposal's client-side state as a Realm embedded object that lives inside a parent
 * record, with optional ticket, timestamps and filtering, plus a list of upload statuses.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList

class ProposalActiveClientEntity() : EmbeddedRealmObject {

    var proposalId: String = ""

    var ticketId: String? = null

    var proposalStatus: Int = 0

    var issueRequestedAt: RealmInstant? = null

    var issuedAt: RealmInstant? = null

    var rewardedCompletelyAt: RealmInstant? = null

    /**
     * Starts as an empty list, so statuses can be added without a null check.
     */
    var uploadStatus: RealmList<ProposalUploadStatusEntity> = realmListOf()

    var proposalFiltering: ProposalFilteringEntity? = null

}
