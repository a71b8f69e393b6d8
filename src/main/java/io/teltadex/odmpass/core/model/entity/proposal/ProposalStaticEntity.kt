/*
 * Stores a proposal's fixed attributes as a Realm embedded object, so it lives only inside a
 * parent object and has no primary key of its own.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import data.realm.number.RealmList

open class ProposalStaticEntity : EmbeddedRealmObject {
    /**
     * Every field has a default so Realm can build the object with no arguments.
     */
    var proposalId: String = ""
    var owner: String = ""
    var purpose: Int = 0
    var notBefore: RealmInstant? = null
    var notAfter: RealmInstant? = null
    var category: RealmList<Int> = realmListOf()
    var condition: String? = null
    var filter: String = ""
    var content: ProposalContentEntity? = null
    var inviteFriendContent: ProposalFriendsInvitationContentEntity? = null
    var attendanceContent: ProposalDailyAttendanceContentEntity? = null
    var rewardPolicy: ProposalRewardPolicyEntity? = null
    /**
     * Start, duration in seconds and end are stored separately, and nothing here keeps them
     * consistent.
     */
    var ticketValidFrom: RealmInstant? = null
    var ticketValidityInSeconds: Int? = null
    var ticketValidUntil: RealmInstant? = null
    var maxIssuable: Long? = null
    var maxConsumeCount: Int? = null
    var minConsumeInterval: Long? = null
    var hidden: Boolean = false
}
