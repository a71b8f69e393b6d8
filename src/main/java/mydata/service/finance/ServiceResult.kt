package mydata.service.finance

/**
 * Outcome of a finance service call: a value on success, the error on failure.
 */
sealed class ServiceResult(val value: String?, val error: Throwable?) {
    class Success(value: String) : ServiceResult(value, null)

    class Failure(error: Throwable) : ServiceResult(null, error)

    companion object {
        fun failure(error: Throwable): ServiceResult = Failure(error)
    }
}
