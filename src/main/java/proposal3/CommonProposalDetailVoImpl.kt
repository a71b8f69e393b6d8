/*
 * Immutable record of one proposal's details, its company's contact data, a condition text and a
 * kotlinx-datetime instant; isConditionFulfilled defaults to false.
 */
package proposal3

import kotlinx.datetime.Instant as Timestamp

data class CommonProposalDetailVoImpl(
    val id: String,
    val title: String,
    val description: String,
    val landing: String,
    val point: Int,
    val margin: Int,
    val dueDate: String,
    val maxIssuable: Long,
    val companyName: String,
    val companyRepresentative: String,
    val companyRegisterNum: String,
    val companyPhoneNum: String,
    val companyAddress: String,
    val condition: String,
    val notBefore: Timestamp,
    val isConditionFulfilled: Boolean = false,
) {
    /**
     * An empty companion lets extension functions be declared on the companion.
     */
    companion object
}
