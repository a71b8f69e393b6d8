package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm entity for a proposal, keyed by [proposalId]. The static,
 * active global and active client parts are stored as embedded objects.
 */
open class ProposalEntity : RealmObject {

    /** Proposal identifier (primary key) */
    @PrimaryKey
    var proposalId: String = ""

    /** Static data */
    var static: ProposalStaticEntity? = null

    /** Active global state */
    var activeGlobal: ProposalActiveGlobalEntity? = null

    /** Active client state */
    var activeClient: ProposalActiveClientEntity? = null

    /** Timestamp, defaults to the creation time */
    var timestamp: RealmInstant = RealmInstant.now()
}
