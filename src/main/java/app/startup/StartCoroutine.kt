/*
 * Starts key fetching and startup monitoring as separate view model coroutines, then waits for the
 * system notice on the IO dispatcher. A notice goes into the update-check state; when there is
 * none, the update check runs instead.
 */
package app.startup

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.navigation.NoticeVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun StartCoroutine(
    context: Context,
    viewModel: StartupViewModel,
    source: String,
) = with(viewModel) {
    viewModelScope.launch { FetchQualeNiaKeyCoroutine(viewModel) }
    viewModelScope.launch { MonitorStartupCoroutine(viewModel, source, context) }

    val noticeVo: NoticeVo? = withContext(Dispatchers.IO) {
        startupUsecase.noticeService.repository.fetchSystemNotice()
    }

    if (noticeVo != null) {
        updateCheckState.value = noticeVo
    } else {
        viewModelScope.launch { CheckUpdateCoroutine(viewModel) }
    }
}
