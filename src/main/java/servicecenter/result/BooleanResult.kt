/*
 * Outcome type for ServiceCenterService.deleteIssue, holding either a Boolean or a
 * FailureException; the base properties return null, so getValue or getError yields null on the
 * other subtype.
 */
package servicecenter.result

import errors.FailureException
import errors.Outcome

sealed class BooleanResult : Outcome<Boolean, FailureException>() {

    companion object {}

    open val data: Boolean? get() = null

    open val exception: FailureException? get() = null

    override fun getValue(): Boolean? = data

    override fun getError(): FailureException? = exception

    data class Success(override val data: Boolean) : BooleanResult()

    data class Error(
        override val exception: FailureException
    ) : BooleanResult()

}
