package app.startup

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.navigation.NoticeVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun StartupViewModel.start(
    context: Context,
    source: String,
) {
    // Neither launch is awaited, so the notice lookup starts right away.
    viewModelScope.launch { fetchQualeNiaKey() }
    viewModelScope.launch { monitorStartup(context, source) }

    val noticeVo: NoticeVo? = withContext(Dispatchers.IO) {
        startupUsecase.noticeService.dataSource.getSystemAlertMessage()
    }

    // A system notice takes precedence; the update check runs only without one.
    if (noticeVo != null) {
        updateCheckState.value = noticeVo
    } else {
        viewModelScope.launch { checkUpdate() }
    }
}
