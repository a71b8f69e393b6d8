package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import data.realm.number.RealmList

open class ProposalContentLdpTargetEntity : EmbeddedRealmObject {
    var path: String = ""
    var selectQuery: String = ""
    var binType: String = ""
    var title: String = ""
    /**
     * Each bin is its own entity because a Realm list cannot hold lists.
     */
    var bins: RealmList<ProposalContentLdpTargetBinEntity> = realmListOf()
    var labels: RealmList<String> = realmListOf()
}
