package servicecenter.result

import errors.FailureException
import errors.Outcome
import servicecenter4.ServiceCenterAttachFileResponse

/**
 * Outcome of attaching a file: the attachment responses on success, or a FailureException giving
 * the cause.
 */
sealed class ItemListResult : Outcome<List<ServiceCenterAttachFileResponse>, FailureException>() {

    companion object

    data class Success(override val data: List<ServiceCenterAttachFileResponse>) : ItemListResult()

    data class Error(
        override val exception: FailureException
    ) : ItemListResult()

}
