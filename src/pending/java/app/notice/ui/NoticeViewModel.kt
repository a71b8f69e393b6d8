package app.notice.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation.NoticeVo
import app.notice2.NoticeService
import io.teltadex.myd.R

class NoticeViewModel(
    val noticeService: NoticeService,
): ViewModel() {
    private val mutableNotice = MutableLiveData<NoticeVo?>(null)
    val notice: MutableLiveData<NoticeVo?> = mutableNotice

    private val mutableNotices = MutableLiveData<List<NoticeVo>>(emptyList())
    val notices: MutableLiveData<List<NoticeVo>> = mutableNotices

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
