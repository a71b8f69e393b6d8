/*
 * Runs the home-notice fetch on the IO dispatcher, then, back in the caller's context, publishes
 * the service's notice to mutableNotice.
 */
package app.notice.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchHomeNoticesCoroutine(private val viewModel: NoticeViewModel) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.noticeService.fetchHomeNotices()
        }
        viewModel.mutableNotice.value = viewModel.noticeService.notice
    }
}
