/*
 * Serializable advertisement entry; every field has a default, so decoding tolerates absent keys,
 * and goods stays null unless supplied.
 */
package proposal3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.vo.proposal.ProposalContentAdvertisementVo")
class ProposalContentAdvertisement(var type: Int = 0,
                                   var displayArea: Int = 0,
                                   var moreInfo: String = "",
                                   var goods: ProposalContentAdvertisementGoods? = null) {

    companion object
}
