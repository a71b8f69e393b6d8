/*
 * One click listener picks one of seven unrelated actions by kind and casts target and extra to
 * the types that branch expects. Each branch reads its state from the owner when the click
 * happens, so a kind paired with objects of the wrong types fails with a ClassCastException only
 * on click. The branches forward keyword and banner clicks to adapter callbacks, confirm a medical
 * disconnect, and start a shopping-mall scrape with self authentication. They also dismiss a
 * notice popup, copy an agreement checkbox into its view model and report a chosen sort type.
 */
package app.ui.click

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.analytics
import com.google.firebase.analytics.ParametersBuilder
import app.api.AuthType
import app.api.Carrier
import torberio.auth.TorberioJob
import app.databinding.DotsPagerBinding
import databinding.TransactionFinalConfirmBinding as FragmentTransactionFinalConfirmBinding
import app.notice.ui.EventNoticeDialog
import app.notice.ui.SetReadCoroutine
import app.picker.ConfirmCancelDialog
import app.api.ECommerceRequest
import transaction.dialog.TransactionSortDialog as SortTypeDialog
import app.sort.TransactionSortType
import app.usecase.EcommerceOrderItemRequest
import com.google.android.gms.internal.measurement.AppLogger
import home.banner.HomeBannerItem
import io.teltadex.myd.R
import io.teltadex.myd.ui.connection.ConnectionAdapter
import io.teltadex.myd.ui.connection.ConnectionInformationFragment
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginSecondAuthFragment
import io.teltadex.myd.ui.transaction.detail.TransactionFinalConfirmFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ui.transaction.list.BannerAdapter

/**
 * kind selects the branch; target is the owning object and extra the payload, and both are typed
 * only by the casts inside onClick.
 */
class MultiClickListener(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Keyword row: passes the row's itemId and type to the adapter's onClick callback.
            0 -> {
                val owner = target as ConnectionAdapter
                val item = extra as ConnectionAdapter.DataItem.KeyWordModel

                owner.onClick.invoke(item.itemId, item.type)
            }
            // Medical disconnect: logs a screen view, then shows a confirm dialog whose action is
            // a MedicalDisconnectAction holding the fragment and the category.
            1 -> {
                val owner = target as ConnectionInformationFragment
                val category = extra as String

                app.analytics.trackScreenView(owner.getString(R.string.analytics_connection_information_disconnect))

                // Category "1" names the record; any other value, including "0", names the
                // checkup.
                val resId = if (category == "1") {
                    R.string.medical_record
                } else {
                    R.string.medical_checkup
                }

                ConfirmCancelDialog.show(
                    owner.childFragmentManager,
                    owner.tag,
                    owner.getString(R.string.disconnect_title, owner.getString(resId)),
                    owner.getString(R.string.disconnect_description),
                    owner.getString(R.string.check),
                    owner.getString(R.string.cancel),
                    io.teltadex.myd.ui.connection.MedicalDisconnectAction(owner, category)
                )
            }
            // Shopping-mall second auth: collects the login and identity inputs, queues one scrape
            // job per request and starts the scraper.
            2 -> {
                val owner = target as ShoppingMallLoginSecondAuthFragment
                val shoppingMallCode = extra as String

                val viewModel = owner.viewModel
                // A missing input becomes an empty string rather than null.
                val loginId = viewModel.idInput.value?.trim() ?: ""
                val password = viewModel.passwordInput.value?.trim() ?: ""
                val savedStateHandle = viewModel.savedStateHandle
                val name = (savedStateHandle.getLiveData<String>("name").value ?: "").trim()
                val authType = if (viewModel.isPhoneAuth.value == true) AuthType.SMS else AuthType.PASS
                // The stored telecom value is treated as 1-based, and a missing value maps to
                // index 0. For example, 3 gives index 2 and LG_UPLUS, while a stored 0 gives -1
                // and falls through to LG_UPLUS_MVNO.
                val telecomIndex = savedStateHandle.getLiveData<Int>("telecom").value?.let { it - 1 } ?: 0
                val carrier = when (telecomIndex) {
                    0 -> Carrier.SKT
                    1 -> Carrier.KT
                    2 -> Carrier.LG_UPLUS
                    3 -> Carrier.SKT_MVNO
                    4 -> Carrier.KT_MVNO
                    else -> Carrier.LG_UPLUS_MVNO
                }
                val phoneNumber = savedStateHandle.getLiveData<String>("phoneNumber").value ?: ""
                // The rear resident number decides the century prefix of the birth date
                val rearNumber = savedStateHandle.getLiveData<String>("rearResidentNumber").value?.toIntOrNull()
                // Example: rear 1 with front "900101" gives "19900101", and rear 3 gives
                // "20900101". A rear value that is not a number leaves the front part without a
                // prefix.
                val birthDate = if (rearNumber != null) {
                    savedStateHandle.getLiveData<String>("frontResidentNumber").value
                        ?.let { (if (rearNumber > 2) "20" else "19") + it } ?: ""
                } else {
                    savedStateHandle.getLiveData<String>("frontResidentNumber").value ?: ""
                }

                // This single request always sets selfAuthRequired, so the loop below takes the
                // ofSelfAuth branch; loginType keeps its default.
                val requests = listOf(
                    EcommerceOrderItemRequest(
                        code = shoppingMallCode,
                        loginId = loginId,
                        password = password,
                        selfAuthRequired = true,
                        userName = name,
                        birthDate = birthDate,
                        authMethod = authType,
                        telecom = carrier,
                        mobileNumber = phoneNumber,
                    )
                )

                val usecase = viewModel.dataConnectUsecase
                val scraper = usecase.torberioService
                // Queued jobs are cleared before this click's jobs are added, and initialize is
                // called only after every job is queued.
                scraper.clearJobs()
                for (request in requests) {
                    // Each request's date range comes from the repository by mall code, with false
                    // as the second argument.
                    val period = usecase.shoppingMallRepository.getRequestPeriod(request.code, false)
                    AppLogger.debug(
                        "DataConnectUsecase, getEcommerceOrderItemData, startDate : " + period.startDate +
                            ", endDate : " + period.endDate
                    )
                    val job = if (request.selfAuthRequired) {
                        ECommerceRequest.ofSelfAuth(
                            request.code,
                            request.loginId,
                            request.password,
                            period.startDate,
                            period.endDate,
                            request.loginType,
                            request.userName,
                            request.birthDate,
                            request.authMethod,
                            request.telecom,
                            request.mobileNumber
                        )
                    } else {
                        ECommerceRequest.ofBasic(
                            request.code,
                            request.loginId,
                            request.password,
                            period.startDate,
                            period.endDate,
                            request.loginType
                        )
                    }
                    scraper.addJob(TorberioJob(job, usecase.scrapContext))
                }
                // initialize gets the usecase's eventCallback, and loading is switched on right
                // after, without waiting for any scrape result.
                scraper.initialize(usecase.eventCallback)

                AppLogger.debug("ecommerceSecondAuthScrapping, start")
                viewModel.setLoading(true)
            }
            // Notice popup: marks the notice on the current pager page as read, logs a
            // popup_dismiss event with its title, then closes the dialog.
            3 -> {
                val owner = target as EventNoticeDialog
                val binding = extra as DotsPagerBinding

                val notice = owner.notices[binding.viewPager.currentItem]
                val viewModel = owner.viewModel
                val noticeId = notice.id
                // isNormalType is true only when invisiblePeriod is 0.
                val isNormalType = notice.invisiblePeriod == 0
                // launch returns at once, so the logging and dismiss below run without waiting for
                // the read update.
                viewModel.viewModelScope.launch { SetReadCoroutine(viewModel, noticeId, isNormalType).run() }

                val params = ParametersBuilder()
                params.param("os", "Android")
                params.param("popup_title", notice.title)
                analytics.logEvent("popup_dismiss", params.bundle)
                owner.dismiss()
            }
            4 -> {
                val owner = target as BannerAdapter
                val item = extra as HomeBannerItem

                // The callback is optional; when it is null the click does nothing.
                owner.onBannerClick?.invoke(item)
            }
            // Agreement checkbox: copies its checked state into isAgreed before
            // updateSubmitEnabled runs.
            5 -> {
                val owner = target as TransactionFinalConfirmFragment
                val binding = extra as FragmentTransactionFinalConfirmBinding

                owner.viewModel.isAgreed = binding.anonymousCheck.isChecked
                owner.viewModel.updateSubmitEnabled()
            }
            else -> {
                // Any other kind lands here: the sort dialog reports the referenced sort type,
                // then closes.
                val owner = target as SortTypeDialog
                // The selected sort type is held in a captured mutable reference
                @Suppress("UNCHECKED_CAST")
                val sortType = extra as Ref.ObjectRef<TransactionSortType>

                // element is read at click time, so the value last stored in the reference is the
                // one reported.
                owner.onSortSelected?.invoke(sortType.element)
                owner.dismiss()
            }
        }
    }
}
