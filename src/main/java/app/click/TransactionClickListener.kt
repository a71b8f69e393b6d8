/*
 * Dispatches transaction-related clicks through one listener. A fixed action selects a branch that
 * casts the two untyped payloads and forwards the click. The targets are an ad page control, an
 * alert dialog, the connection adapter, a tab list, certificate navigation, a data-setting
 * callback, or the confirm checkbox. Nothing is held beyond the three constructor values.
 */
package app.click

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.measurement.AppLogger
import com.tnkfactory.ad.basic.TnkCurationPageControl
import com.tnkfactory.ad.rwd.common.TAlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import io.teltadex.myd.ui.connection.ConnectionAdapter
import io.teltadex.myd.ui.connection.ConnectionFragment
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel as TransactionDetailItem
import io.teltadex.myd.ui.transaction.detail.TransactionFinalConfirmFragment
import app.analytics.navigateSafely
import app.cert.CertificateMetaData
import app.certificate2.CertificateSelectFragment
import app.databinding.CheckBoxBinding as ToggleBinding
import ui.transaction.list.TransactionClickListener as DataSettingItemListener

/**
 * 거래 내역 관련 View.OnClickListener 통합
 *
 * 1. 큐레이션 페이지 컨트롤 클릭
 * 2. 알림 다이얼로그 버튼 클릭
 * 3. 연동 완료 버튼 클릭
 * 4. 세번째 탭 클릭
 * 5. 인증서 선택 리스트 아이템 클릭
 * 6. 데이터 설정 아이템 클릭
 * 7. 거래 최종 확인 정보 동의 체크박스 클릭
 */
class TransactionClickListener : View.OnClickListener {
    /**
     * Values 0 to 5 have their own branches. Every other value runs the checkbox branch.
     */
    val action: Int
    val first: Any?
    val second: Any?

    constructor(action: Int, first: Any?, second: Any?) {
        this.action = action
        this.first = first
        this.second = second
    }

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (first as TnkCurationPageControl).onClickView(-1)
            }

            1 -> {
                // The callback, the dialog and the clicked view, which may be null, are passed
                // unchanged.
                TAlertDialog.a(first as () -> Unit, second as TAlertDialog, v)
            }

            2 -> {
                with (first as ConnectionAdapter) {
                    val item = second as ConnectionAdapter.DataItem.HealthModel
                    // The report listener calls onClick for a health item, but this branch calls
                    // onConnectionDoneClick with the same item id and type.
                    onConnectionDoneClick(item.itemId, item.type)
                }
            }

            3 -> {
                val fragment: ConnectionFragment = second as ConnectionFragment
                val tabPosition: Int = fragment.connectionViewModel.thirdTabPosition

                (first as LinearLayoutManager).scrollToPosition(tabPosition)
            }

            // filePath is read first, because the log line and the bundle both
            // read it afterwards.
            4 -> {
                with (first as CertificateSelectFragment) {
                    val filePath = (second as CertificateMetaData).filePath

                    // 주민등록번호는 로그에 남기지 않음
                    AppLogger.debug(" ******, $filePath")
                    // The bundle carries the fragment's residentNumber and the certificate's
                    // filePath under those two keys.
                    var bundle = bundleOf(
                        "residentNumber" to residentNumber,
                        "filePath" to filePath
                    )

                    // The navigation action id comes from titleResId.
                    findNavController().navigateSafely(
                        resId = getTitleResId(),
                        args = bundle
                    )
                }
            }

            5 -> {
                // The import aliases keep this class apart from the list listener of the same
                // simple name. That listener's clickListener receives the data-setting item.
                val itemListener = first as DataSettingItemListener
                val item = second as TransactionDetailItem.DataSetting

                itemListener.clickListener.invoke(item)
            }

            else -> {
                with (second as ToggleBinding) {
                    with (first as TransactionFinalConfirmFragment) {
                        // The flag is set before updateSubmitEnabled runs, so the submit state is
                        // recomputed from the new checkbox value.
                        viewModel.isSelectable = checkBox.isChecked
                        viewModel.updateSubmitEnabled()
                    }
                }
            }
        }
    }
}
