package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import data.realm.number.RealmList

open class ProposalContentLdpTargetBinEntity : EmbeddedRealmObject {
    var bin: RealmList<Int> = realmListOf()
}
