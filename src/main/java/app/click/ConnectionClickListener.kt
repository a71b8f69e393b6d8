/*
 * Routes clicks from connection, screen-lock and transaction screens through one listener. The
 * fixed action picks a branch, and that branch casts the two untyped payloads and calls into them.
 * Each instance carries one action and its two objects. The creator must pair each action with the
 * payload types its branch casts to, or the cast fails when the view is clicked.
 */
package app.click

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import finance.action.InfoDialog
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.ConnectionAdapter
import io.teltadex.myd.ui.connection.ConnectionFragment
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginAuthFragment
import io.teltadex.myd.ui.screenlock.LostPasswordFragment
import io.teltadex.myd.ui.transaction.TransactionFragment
import io.teltadex.myd.ui.transaction.receipt.TransactionReceiptFragment
import app.analytics.trackScreenView
import app.databinding.CategoryBinding
import app.databinding.CheckBoxBinding
import app.databinding.EditTextBinding
import app.databinding.PinCodeBindingBase
import transaction.dialog.TransactionSortDialog
import proposal3.DataMarketReceipt

/**
 * 연동 관련 View.OnClickListener 통합
 *
 * 1. 검색 키워드 아이템 클릭
 * 2. 금융 아이템 연결 버튼 클릭
 * 3. 첫번째 탭 클릭
 * 4. 체크박스 다이얼로그 확인 버튼 클릭
 * 5. 쇼핑몰 인증번호 입력하기 버튼 클릭
 * 6. 비밀번호 재설정 코드 입력 클릭
 * 7. 거래 내역 필터 버튼 클릭
 * 8. 데이터 마켓 영수증 아이템 클릭
 */
class ConnectionClickListener : View.OnClickListener {
    /**
     * Picks the branch in onClick. Only 0 to 6 have their own branch, and every other value,
     * negative ones included, runs the receipt-adapter case.
     */
    val action: Int
    /**
     * The payloads are cast only inside onClick, so a wrong type shows up as a ClassCastException
     * on the click, not at construction.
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
            0 -> {
                (first as TnkCpsSearchDialog).removeKeyword(
                    (second as TnkCpsSearchDialog.KeywordHolder).keyword
                )
            }

            1 -> {
                with (first as ConnectionAdapter) {
                    val item = second as ConnectionAdapter.DataItem.FinanceModel
                    onConnectionDoneClick(item.itemId, item.type)
                }
            }

            2 -> {
                // The position is read when the tab is clicked, so the scroll follows the current
                // firstTabPosition, not its value when the listener was built.
                val currentPosition: Int = (second as ConnectionFragment).connectionViewModel.firstTabPosition

                (first as LinearLayoutManager).scrollToPosition(currentPosition)
            }

            3 -> {
                val binding = first as CheckBoxBinding
                val dialog = second as InfoDialog

                with (dialog) {
                    // The checkbox state decides which of the two optional callbacks runs, and a
                    // null callback is skipped. The dialog is dismissed in either case.
                    if (binding.checkBox.isChecked) {
                        checkedCallback?.invoke()
                    } else {
                        uncheckedCallback?.invoke()
                    }

                    dismiss()
                }
            }

            4 -> {
                val binding = first as EditTextBinding
                val view = second as ShoppingMallLoginAuthFragment

                with (view) {
                    val code = "${binding.editText.editText?.text}"
                    // Loading is switched on before the session check. Without a session the code
                    // is not submitted, and loading is switched off again at once, so the screen
                    // is not left waiting.
                    viewModel.setLoading(true)

                    val usecase = viewModel.dataConnectUsecase
                    val authSession = usecase.session
                    if (authSession != null) {
                        usecase.torberioClient.submitAuthCode(authSession, code)
                    } else {
                        viewModel.setLoading(false)
                    }
                }
            }

            5 -> {
                with (first as LostPasswordFragment) {
                    showPinCodeEntry()

                    trackScreenView(
                        getString(
                            R.string.analytics_my_screen_lock_password_reset_code_input,
                        )
                    )
                }

                (second as PinCodeBindingBase).btnResend.visibility = View.VISIBLE
            }

            6 -> {
                val fragment = first as TransactionFragment
                val view = second as CategoryBinding

                with (fragment) {
                    trackScreenView(
                        getString(
                            R.string.analytics_transaction_filter,
                        )
                    )

                    val manager = childFragmentManager
                    val tag = fragment.tag
                    val sortKey = fragment.sortKey
                    // The sort listener gets both the category view and the fragment, so a chosen
                    // sort can update both.
                    val listener = SortResultListener(
                        filterView = view,
                        fragment = fragment
                    )

                    val dialog = TransactionSortDialog()
                    // Sort key and callback are set on the dialog before show is called.
                    dialog.sortType = sortKey
                    dialog.onSortSelected = listener
                    dialog.show(manager, tag)
                }
            }

            else -> {
                with (first as TransactionReceiptFragment.ReceiptAdapter) {
                    // onItemClick is optional, so when it is unset the click does nothing. Only
                    // the receipt's proposal id is passed on.
                    onItemClick?.invoke(
                        (second as DataMarketReceipt).proposalId
                    )
                }
            }
        }
    }
}
