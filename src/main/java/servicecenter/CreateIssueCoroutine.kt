/*
 * Creates a service-center issue from the title, contents and category id. It adds fixed release
 * strings, the device model and the SDK level, and writes the result to createResult.
 */
package servicecenter

import android.os.Build

class CreateIssueCoroutine(private val viewModel: QuestionCreateViewModel, private val title: String, private val contents: String, private val categoryId: String) {
    suspend fun execute() {
        viewModel.createResult.value =
            viewModel.serviceCenterUsecase.serviceCenterService.createIssue(
                title,
                contents,
                categoryId,
                "3.0.9-rel-20240325",
                "240325001",
                Build.MODEL,
                Build.VERSION.SDK_INT.toString()
            )
    }
}
