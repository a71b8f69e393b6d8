/*
 * Backs the transaction detail screen. It holds the chosen credential offer and the agreement
 * flags that decide whether submitting is allowed, plus the local receipts, the banner ad and the
 * styled text the views show. A sale runs in one of two ways: as a WorkManager job in
 * submitTransaction, or directly through the use case in sellTransactionData. Both ways report a
 * result code on UtilsError, where 0 means success. The screen sets the agreement flags and must
 * then call validateSubmissionState so that isSubmitEnabled follows them.
 */
package io.teltadex.myd.ui.transaction.detail

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiException
import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.myd.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CredentialOffer
import model.Receipt
import proposal3.DataMarketProposalDetail
import span.CustomTypefaceSpan
import app.usecase.CredentialUsecase
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.teltadex.myd.ui.transaction.worker.TransactionWorker
import org.koin.core.context.GlobalContext
import advertise.banner.Index
import android.content.Intent
import android.net.Uri
import app.analytics.analytics
import app.transaction.detail.clickProposalBannerAd
import app.transaction.detail.exposeProposalBannerAd
import app.transaction.detail.loadProposalBannerAd
import app.transaction.detail.setReceiptFilter
import com.google.firebase.analytics.ParametersBuilder
import proposal3.ProposalCategory

class TransactionDetailViewModel(val dataMarketUsecase: CredentialUsecase) : ViewModel() {

    /**
     * Starts as null. The detail flow hides this first null until mutableState has been read.
     */
    private val _state = MutableStateFlow<CredentialOfferState?>(null)

    /**
     * Carries result codes: 0 on success, 1001 when the worker's output has no code, and 1009 when
     * a direct sale fails without a server code.
     */
    val UtilsError = MutableLiveData<Int>()
    val state: StateFlow<CredentialOfferState?> = _state

    var transaction: CredentialOffer? = null
    var isSelectable = false
    val isSubmitEnabled = MutableLiveData<Boolean>(false)

    var isAdditionalTermsAgreed = false
    var isPrivacyPolicyAgreed = false
    var selectedFilterIndex = 0
    /**
     * Read once from the local service when the ViewModel is built; it is not refreshed here.
     */
    val receipts = MutableLiveData(dataMarketUsecase.dataMarketService.getLocalReceipts())
    var pendingCount = 0

    val sellData = MutableLiveData<Index>()

    /**
     * The dataSettingMap getter returns this same map, so writes through either name are seen by
     * both.
     */
    val settingsCache = HashMap<String, DataSetting>()

    data class DataSetting(
        val image: Int,
        val title: String,
        val subTitle: String,
        val categoryTitle: String
    )

    /**
     * Both spans cover the range from spanStart up to, but not including, spanEnd. With the
     * exclusive-exclusive flag, text later inserted at either edge does not take on the style. For
     * example, "Hello" with 0 and 2 styles "He" only.
     */
    fun buildStyledText(
        context: Context,
        txt: String,
        colorRes: Int,
        spanStart: Int,
        spanEnd: Int,
        typefaceStyle: Int,
        setColor: Boolean = true,
        setTypeface: Boolean = true
    ): SpannableStringBuilder {
        val txtSpannableStringBuilder = SpannableStringBuilder(txt)
        if (setColor) {
            // The value is resolved through getColor, so it must be a color resource id, not a
            // color int.
            val contextColor = context.getColor(colorRes)
            val backgroundColorSpan = ForegroundColorSpan(contextColor)
            txtSpannableStringBuilder.setSpan(
                backgroundColorSpan, spanStart, spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (setTypeface) {
            // typefaceStyle is a font resource id
            val typeFace = ResourcesCompat.getFont(
                context,
                typefaceStyle
            )
            val typefaceSpan = CustomTypefaceSpan(typeFace)
            txtSpannableStringBuilder.setSpan(
                typefaceSpan, spanStart, spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return txtSpannableStringBuilder
    }

    /**
     * Returns four labels in a fixed order: all, complete, waiting, end.
     */
    fun getReceiptFilters(ctx: Context): List<String> {
        val filters = mutableListOf<String>()
        filters.add(ctx.getString(R.string.data_market_receipt_all))
        filters.add(ctx.getString(R.string.data_market_receipt_complete))
        filters.add(ctx.getString(R.string.data_market_receipt_waiting))
        filters.add(ctx.getString(R.string.data_market_receipt_end))
        return filters
    }

    companion object {
        /**
         * The code posted on UtilsError after a successful direct sale.
         */
        const val errorCodeDefault = 0

        /** [title], then the names of [categories] on the next line, the names in bold. */
        fun buildCategoryPeriodText(context: Context, title: String, categories: List<ProposalCategory>): CharSequence =
            SpannableStringBuilder(title).append("\n").also { text ->
                val start = text.length
                // start is taken before the names are appended, so only the names become bold. For
                // example, "Period" with categories A and B gives "Period\nA, B", and the bold
                // range runs from 7 to 11.
                text.append(categories.joinToString(", ") { it.categoryName })
                text.setSpan(CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.spoqa_bold)), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
    }

    // The detail screens' names for the state above.
    // The null the state starts with is no answer yet: the detail screen waits for a load, whose null means no detail.
    private var loaded = false
    /**
     * Any read of this getter sets loaded. From then on the detail flow lets null through, meaning
     * there is no detail.
     */
    internal val mutableState get() = _state.also { loaded = true }
    /**
     * A null is dropped only while loaded is still false. Any other value always passes.
     */
    val detail: Flow<CredentialOfferState?> get() = state.filter { it != null || loaded }
    val dataSettingMap get() = settingsCache
    val errorCode get() = UtilsError
    val bannerAd get() = sellData
    /**
     * Another name for isSelectable. validateSubmissionState uses it when no privacy policy is
     * required.
     */
    var isAgreed: Boolean
        get() = isSelectable
        set(value) { isSelectable = value }

    fun updateSubmitEnabled() = validateSubmissionState()

    /**
     * Sells the data [detail] asks for in the background (TransactionWorker, under its ongoing
     * notification); the worker's result code arrives on [errorCode].
     */
    fun submitTransaction(detail: CredentialOffer?) {
        // A null offer does nothing, and no code is posted.
        detail ?: return
        val workManager = WorkManager.getInstance(GlobalContext.get().get<Context>())
        val request = TransactionWorker.request(detail.id, detail.uploadUrl, detail.rule)
        // The observer is attached before enqueue and watches by the request id, so the finished
        // state is not missed. It has no lifecycle owner, so it removes itself once the work ends.
        val workInfo = workManager.getWorkInfoByIdLiveData(request.id)
        workInfo.observeForever(object : Observer<WorkInfo?> {
            override fun onChanged(value: WorkInfo?) {
                // Skips states that are not finished, such as enqueued or running.
                if (value == null || !value.state.isFinished) return
                workInfo.removeObserver(this)
                // If the worker's output has no RESULT_CODE, 1001 is posted.
                UtilsError.value = value.outputData.getInt(TransactionWorker.RESULT_CODE, 1001)
            }
        })
        workManager.enqueue(request)
    }

    /** Styles [length] characters of [text] from [start] with [color] and the font [fontFamily]. */
    fun buildDefaultStyledText(context: Context, text: String, color: Int, fontFamily: Int, start: Int = 0, length: Int) =
        buildStyledText(context, text, color, start, start + length, fontFamily)

    fun loadBannerAd() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { loadProposalBannerAd() }
    }

    fun sendBannerImpression() = exposeProposalBannerAd()

    /** Logs the click on the proposal's banner ad; one that links somewhere reports it and opens the link. */
    fun onBannerClick(context: Context, banner: Index, dateTime: String) {
        analytics.logEvent("ad_banner", ParametersBuilder().apply {
            param("os", "Android")
            param("dataTime", dateTime)
        }.bundle)
        // When useUrl is false, only the analytics event is logged.
        if (banner.useUrl) {
            clickProposalBannerAd()
            val webUrl = banner.webUrl
            if (!webUrl.isNullOrEmpty()) {
                // FLAG_ACTIVITY_NEW_TASK lets this start an activity even when the given context
                // is not an activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /** Lists the user's sales under the chosen filter; [filterEnabled] syncs them from the server first. */
    fun getReceipts(filterEnabled: Boolean) {
        viewModelScope.launch { setReceiptFilter(filterEnabled) }
    }

    // Submitting is allowed once every agreement the transaction requires has been given.
    fun validateSubmissionState() {
        // If requiredPrivacyPolicy is 1, submitting needs the privacy agreement, and also the
        // additional terms when requiredAdditionalTermsAgreement is 1. For example, privacy
        // required, additional terms not required and privacy agreed gives true. A null
        // transaction or any other value falls back to isSelectable.
        val isEnabled = when {
            transaction?.requiredPrivacyPolicy == 1 -> {
                if (transaction?.requiredAdditionalTermsAgreement == 1) {
                    isPrivacyPolicyAgreed && isAdditionalTermsAgreed
                } else {
                    isPrivacyPolicyAgreed
                }
            }
            else -> {
                isSelectable
            }
        }
        // Set with value, so this must be called on the main thread.
        isSubmitEnabled.value = isEnabled
    }

    fun sellTransactionData(
        proposalId: String,
        uploadUrl: String,
        selectQuery: String,
        title: String
    ) {
        viewModelScope.launch {
            // The call runs on the IO dispatcher, so results are sent with postValue instead of
            // value.
            withContext(Dispatchers.IO) {
                val result = dataMarketUsecase.verifyCredential(
                    proposalId,
                    uploadUrl,
                    selectQuery,
                    title
                )
                result.onSuccess {
                    UtilsError.postValue(errorCodeDefault)
                }
                // A result holds either a success or a failure, so exactly one code is posted for
                // each call.
                result.exceptionOrNull()?.let { ex ->
                    when (ex) {
                        is ApiException -> {
                            val apiException = ex
                            val errorInfo = apiException.errorInfo
                            AppLogger.error("handleDataMarketError(), $errorInfo", ex)
                            // An ApiException without errorInfo is posted as 1009, the same as any
                            // other failure.
                            UtilsError.postValue(errorInfo?.value ?: 1009)
                        }
                        else -> {
                            AppLogger.error("handleDataMarketError()", ex)
                            UtilsError.postValue(1009)
                        }
                    }
                }
            }
        }
    }

    fun buildShareMessage(
        ctx: Context,
        marketId: String,
        receipts: ArrayList<Receipt>
    ): String {
        // The receipt titles are joined with ", " into the title string, and marketId follows on
        // the next line. For example, receipts A and B give the formatted title, a newline, then
        // the market id.
        return ctx.getString(
            R.string.data_market_collect_data_title,
            receipts.joinToString(", ") { it.getTitle() },
        ).let {
            String.format("%s\n%s", it, marketId)
        }
    }
}
