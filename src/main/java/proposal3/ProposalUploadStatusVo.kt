/*
 * Serializable upload-status record for a proposal: a non-null oneTimeId defaulting to empty, plus
 * three nullable string fields for request and upload stages.
 */
package proposal3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.core.model.vo.proposal.ProposalUploadStatusVo")
data class ProposalUploadStatusVo(
    var oneTimeId: String = "",
    var oneTimeIdRequested: String? = null,

    var dataUploadRequested: String? = null,
    var dataUploaded: String? = null,
) {
    companion object
}
