package servicecenter.result

import errors.FailureException
import errors.Outcome
import servicecenter4.JiraIssue

/**
 * Outcome of searchIssue: the JiraIssue list, which may be empty, or a FailureException.
 */
sealed class SearchResult : Outcome<List<JiraIssue>, FailureException>() {

    companion object

    data class Success(override val data: List<JiraIssue>) : SearchResult()

    data class Error(
        override val exception: FailureException
    ) : SearchResult()

}
