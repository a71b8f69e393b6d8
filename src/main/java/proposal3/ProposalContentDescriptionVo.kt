/*
 * Serializable proposal description with optional company, detail and privacy policy text. Only
 * title is non-null, and it defaults to empty.
 */
package proposal3

import kotlinx.serialization.Serializable

@Serializable
data class ProposalContentDescriptionVo(
    var company: ProposalContentCompany? = null,
    var detail: String? = null,
    var title: String = "",
    var privacyPolicy: String? = null,
)
