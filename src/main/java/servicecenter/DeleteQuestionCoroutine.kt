/*
 * Deletes the issue with questionId through the service and publishes the result in deleteResult.
 */
package servicecenter

class DeleteQuestionCoroutine(private val viewModel: ServiceCenterViewModel, private val questionId: String) {
    suspend fun execute() {
        viewModel.deleteResult.value =
            viewModel.serviceCenterUsecase.serviceCenterService.deleteIssue(questionId)
    }
}
