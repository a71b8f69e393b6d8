/*
 * Outcome type for ServiceCenterService.searchIssue: Success wraps a list of JiraIssue and Error a
 * FailureException, and getValue and getError expose whichever is set, returning null for the
 * other.
 */
package servicecenter.result

import errors.FailureException
import errors.Outcome
import servicecenter4.JiraIssue

sealed class SearchResult : Outcome<List<JiraIssue>, FailureException>() {

    companion object {}

    open val data: List<JiraIssue>? get() = null

    open val exception: FailureException? get() = null

    override fun getValue(): List<JiraIssue>? = data

    override fun getError(): FailureException? = exception

    data class Success(override val data: List<JiraIssue>) : SearchResult()

    data class Error(
        override val exception: FailureException
    ) : SearchResult()

}
