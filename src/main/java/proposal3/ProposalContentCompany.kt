/*
 * Serializable company details where every field defaults to an empty string; name is read-only
 * after construction while the other fields stay mutable.
 */
package proposal3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.vo.proposal.ProposalContentCompanyVo")
class ProposalContentCompany(var address: String = "",
                             var ceo: String = "",
                             val name: String = "",
                             var registrationNo: String = "",
                             var tel: String = "") {

    companion object
}
