/*
 * Serializable goods item referenced by an advertisement entry; name, manufacturer and integer
 * price default to empty or zero when absent.
 */
package proposal3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.vo.proposal.ProposalContentAdvertisementGoodsVo")
class ProposalContentAdvertisementGoods(var name: String = "",
                                        var manufacturer: String = "",
                                        var price: Int = 0) {

    companion object
}
