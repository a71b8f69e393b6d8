/*
 * Outcome type for ServiceCenterService.attachFile: Success holds the list of
 * ServiceCenterAttachFileResponse and Error holds a FailureException. getValue and getError read
 * open properties that default to null, and only the matching subtype overrides each one.
 */
package servicecenter.result

import errors.FailureException
import errors.Outcome
import servicecenter4.ServiceCenterAttachFileResponse

sealed class ItemListResult : Outcome<List<ServiceCenterAttachFileResponse>, FailureException>() {

    companion object {}

    open val data: List<ServiceCenterAttachFileResponse>? get() = null

    open val exception: FailureException? get() = null

    override fun getValue(): List<ServiceCenterAttachFileResponse>? = data

    override fun getError(): FailureException? = exception

    data class Success(override val data: List<ServiceCenterAttachFileResponse>) : ItemListResult()

    data class Error(
        override val exception: FailureException
    ) : ItemListResult()

}
