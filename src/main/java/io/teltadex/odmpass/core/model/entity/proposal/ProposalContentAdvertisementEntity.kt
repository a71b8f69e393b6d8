package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProposalContentAdvertisementEntity : EmbeddedRealmObject {
    var type: Int = 0
    var displayArea: Int = 0
    var moreInfo: String = ""
    var goods: ProposalContentAdvertisementGoodsEntity? = null
}
