/*
 * Runs the service's issue search without arguments and stores its result in fetchResult.
 */
package servicecenter

class FetchQuestionsCoroutine(private val viewModel: ServiceCenterViewModel) {
    suspend fun execute() {
        viewModel.fetchResult.value = viewModel.serviceCenterUsecase.serviceCenterService.searchIssue()
    }
}
