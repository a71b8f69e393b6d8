/*
 * Singleton mutable property reference that lets callers read or replace a ProposalStaticEntity's
 * inviteFriendContent when they hold only receiver and value arguments typed as Any.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import kotlin.jvm.internal.MutablePropertyReference1Impl

object InviteFriendContentProperty : MutablePropertyReference1Impl(ProposalStaticEntity::class.java, "inviteFriendContent", "getInviteFriendContent()Lio/teltadex/odmpass/core/model/entity/proposal/ProposalFriendsInvitationContentEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProposalStaticEntity).inviteFriendContent
    }

    /**
     * Null clears the field; any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProposalStaticEntity).inviteFriendContent = value as ProposalFriendsInvitationContentEntity?
    }
}
