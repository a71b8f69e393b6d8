/*
 * Singleton mutable property reference that gives untyped read and write access to the
 * rewardPolicy entity held by a ProposalStaticEntity.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RewardPolicyProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "rewardPolicy", "getRewardPolicy()Lio/teltadex/odmpass/core/model/entity/proposal/ProposalRewardPolicyEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).rewardPolicy
    }

    /**
     * Null clears the policy; a value of any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).rewardPolicy = value as ProposalRewardPolicyEntity?
    }
}
