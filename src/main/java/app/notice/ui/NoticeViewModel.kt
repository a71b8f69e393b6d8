package app.notice.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.navigation.NoticeVo
import app.notice2.NoticeService
import io.teltadex.myd.R

class NoticeViewModel(
    val noticeService: NoticeService,
): ViewModel() {
    val mutableNotice = MutableLiveData<NoticeVo?>(null)
    val notice: MutableLiveData<NoticeVo?> = mutableNotice

    val mutableNotices = MutableLiveData<List<NoticeVo>>(emptyList())
    val notices: MutableLiveData<List<NoticeVo>> = mutableNotices

    // The service notice is published first; the events follow once it is dismissed or absent.
    fun fetchNotices() {
        viewModelScope.launch { FetchHomeNoticesCoroutine(this@NoticeViewModel)() }
    }

    // The read mark: a notice stays away for its invisiblePeriod days, or for good when that is 0.
    fun updateInvisibleTime(notice: NoticeVo) {
        viewModelScope.launch { SetReadCoroutine(this@NoticeViewModel, notice.id, notice.invisiblePeriod == 0).run() }
    }

    companion object {
        /**
         * Period 0 gives the plain hide label and 1 the today label. Any other value, negative
         * included, is put into the n-days string.
         */
        fun hideOptionText(context: Context, period: Int): String {
            return when (period) {
                0 -> context.getString(R.string.notice_hide)
                1 -> context.getString(R.string.notice_hide_for_today)
                else -> context.getString(R.string.notice_hide_for_ndays, period)
            }
        }
    }
}
