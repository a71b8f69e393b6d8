/*
 * Dispatches clicks from report, connection, shopping-mall, notice and medical-record screens. The
 * fixed action chooses a branch, which casts the two untyped payloads and forwards the click. The
 * listener keeps nothing but its three constructor values, so each action must be built with the
 * payload types its branch expects. Values outside 0 to 6 run the medical-record branch.
 */
package app.click

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PickerBinding
import app.picker.NumberPickerDialog
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import com.tnkfactory.ad.rwd.common.TAlertDialog
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.ConnectionAdapter
import io.teltadex.myd.ui.connection.ConnectionFragment
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginFragment
import io.teltadex.myd.ui.report.medical.MedicalRecordFragment
import app.analytics.trackScreenView
import app.usecase.EcommerceOrderItemRequest
import app.navigation.NoticeVo
import app.medical.vo.MedicalRecordVo
import medicalrecord.MedicalRecordDetailDialog
import app.notice.adapter.EventNoticePagerAdapter

/**
 * 레포트 관련 View.OnClickListener 통합
 *
 * 1. 검색 키워드 아이템 클릭
 * 2. 알림 다이얼로그 버튼 클릭
 * 3. 몇 회 이상 선택 다이어로그 숫자 선택 완료 클릭
 * 4. 건강 아이템 연결 버튼 클릭
 * 5. 두번째 탭 클릭
 * 6. 쇼핑몰 연동 버튼 클릭
 * 7. 이벤트 공지사항 아이템 클릭
 * 8. 의료정보 아이템 클릭
 */
class ReportClickListener : View.OnClickListener {
    val action: Int
    /**
     * The meaning of first and second depends on the action. For example, action 1 takes a
     * callback and a TAlertDialog, and action 5 takes a login fragment and the ecommerce type
     * string.
     */
    val first: Any?
    val second: Any?

    constructor(action: Int, first: Any?, second: Any?) {
        this.action = action
        this.first = first
        this.second = second
    }

    override fun onClick(v: View?) {
        when (action) {
            // A recent keyword of the TNK search was tapped: it fills the input and is searched again.
            0 -> {
                val keyword = (second as TnkCpsSearchDialog.KeywordHolder).keyword
                (first as TnkCpsSearchDialog).run {
                    comTnkOffCpsSearchInput.setText(keyword)
                    search(keyword)
                }
            }

            1 -> {
                // The callback, the dialog and the clicked view, which may be null, are handed on
                // unchanged.
                TAlertDialog.b(first as () -> Unit, second as TAlertDialog, v)
            }

            2 -> {
                with (first as NumberPickerDialog) {
                    val pickerBinding = second as PickerBinding
                    // The picker's current value is used twice: as the first element of the pair
                    // and as the key into data, whose entry must be an Int. For example, value 3
                    // gives Pair(3, data[3]). onSelected runs before the dialog is dismissed.
                    onSelected.invoke(
                        Pair(
                            pickerBinding.picker.value,
                            data[pickerBinding.picker.value] as Int
                        )
                    )

                    dismiss()
                }
            }

            3 -> {
                with (first as ConnectionAdapter) {
                    val item = second as ConnectionAdapter.DataItem.HealthModel
                    onClick(item.itemId, item.type)
                }
            }

            4 -> {
                val fragment: ConnectionFragment = second as ConnectionFragment
                // Works like the other tab branches but uses secondTabPosition, read at click
                // time.
                val tabPosition: Int = fragment.connectionViewModel.secondTabPosition

                (first as LinearLayoutManager).scrollToPosition(tabPosition)
            }

            5 -> {
                with (first as ShoppingMallLoginFragment) {
                    val ecommerceType = second as String
                    // Blanks around the id and password are trimmed, and a missing value becomes
                    // an empty string, so the request never carries null.
                    val id = viewModel.idInput.value?.trim() ?: ""
                    val password = viewModel.passwordInput.value?.trim() ?: ""
                    val request = EcommerceOrderItemRequest(ecommerceType, id, password)
                    viewModel.dataConnectUsecase.getEcommerceOrderItems(false, request)
                    // The scraping request is made before the message and the loading flag are set
                    // through the view model.
                    viewModel.showMessage("ecommerceScrapping, start")
                    viewModel.setLoading(true)
                }
            }

            6 -> {
                with (first as EventNoticePagerAdapter) {
                    // The notice's destination type and landing page are passed to click in that
                    // order.
                    click.invoke(
                        (second as NoticeVo).destinationType,
                        (second as NoticeVo).landingPage
                    )
                }
            }

            else -> {
                with (first as MedicalRecordFragment) {
                    // The screen view is tracked before the detail dialog opens. The dialog is
                    // shown on the fragment's child fragment manager under the fragment's own tag.
                    trackScreenView(
                        getString(
                            R.string.analytics_report_medical_record_list_detail,
                        )
                    )

                    MedicalRecordDetailDialog(second as MedicalRecordVo)
                        .show(childFragmentManager, tag)
                }
            }
        }
    }
}
