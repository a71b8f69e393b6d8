/*
 * Wraps a banner Index or a FailureException in one sealed Outcome, with Success overriding
 * getValue and Error overriding getError.
 */
package advertise.service

import advertise.banner.Index
import errors.FailureException
import errors.Outcome

sealed class AdvertiseResult : Outcome<Index, FailureException>() {
    data class Success(val data: Index) : AdvertiseResult() {
        override fun getValue(): Index = data
    }

    data class Error(val exception: FailureException) : AdvertiseResult() {
        override fun getError(): FailureException = exception
    }

    companion object
}
