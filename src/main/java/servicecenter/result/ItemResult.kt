/*
 * Outcome type holding either one Question2, as returned by ServiceCenterService.createIssue, or a
 * FailureException; each subtype overrides only its own property and leaves the other null.
 */
package servicecenter.result

import errors.FailureException
import errors.Outcome
import servicecenter4.Question2

sealed class ItemResult : Outcome<Question2, FailureException>() {

    companion object {}

    open val data: Question2? get() = null

    open val exception: FailureException? get() = null

    override fun getValue(): Question2? = data

    override fun getError(): FailureException? = exception

    data class Success(override val data: Question2) : ItemResult()

    data class Error(
        override val exception: FailureException
    ) : ItemResult()

}
