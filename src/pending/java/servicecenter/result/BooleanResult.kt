package servicecenter.result

import errors.FailureException
import errors.Outcome

/**
 * Outcome of deleteIssue: the repository's Boolean, or a FailureException giving the cause.
 */
sealed class BooleanResult : Outcome<Boolean, FailureException>() {

    companion object

    data class Success(override val data: Boolean) : BooleanResult()

    data class Error(
        override val exception: FailureException
    ) : BooleanResult()

}
