package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.RealmObject

/**
 * Reward policy of a proposal, stored as a Realm object.
 */
class ProposalRewardPolicyEntity() : RealmObject {
    var amount: Int = 0

    var tokenDuration: String? = null

    /**
     * Nullable, so an absent margin stays distinct from a zero rate.
     */
    var marginRate: Float? = null
    var marginBeneficiary: String? = null

    var policyType: Int = 0
}
