/*
 * Stores one proposal's status code, lifecycle timestamps and issued total as an embedded Realm
 * object, so it lives inside a parent object rather than as its own record.
 */
package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

public class ProposalActiveGlobalEntity : EmbeddedRealmObject {
    public var proposalId: String = ""

    public var proposalStatus: Int = 0

    /**
     * The timestamps and totalIssued are nullable and start as null.
     */
    public var registeredAt: RealmInstant? = null

    public var activatedAt: RealmInstant? = null

    public var droughtAt: RealmInstant? = null

    public var completedAt: RealmInstant? = null

    public var totalIssued: Int? = null
}
