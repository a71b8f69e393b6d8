package advertise.service

import advertise.banner.Index
import errors.FailureException
import errors.Outcome

/**
 * Success exposes its Index through value and Error its exception through error, for generic
 * Outcome callers.
 */
sealed class AdvertiseResult : Outcome<Index, FailureException>() {
    data class Success(val data: Index) : AdvertiseResult() {
        override val value: Index
            get() = data
    }

    data class Error(val exception: FailureException) : AdvertiseResult() {
        override val error: Throwable
            get() = exception
    }

    companion object
}
