/*
 * Holds the report screen's data and the progress of data-connect updates. At construction it
 * loads the shopping, checkup and record summaries into LiveData and derives fixed counts used for
 * percentages. Service results arrive through resultCallback. Its handlers branch on updateType,
 * so that field must name the update in progress when the service reports back. Each outcome is
 * posted as a ReportState to stateLiveData, and updateType is then reset to NONE. A two-way auth
 * request is stored in dataConnectUsecase.errorCallback and is answered later by
 * setShoppingAuthCode.
 */
package io.teltadex.myd.ui.report

import kotlinx.datetime.Clock
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import app.medical.vo.MedicalCheckupMetaVo
import app.medical.vo.MedicalRecordMetaVo
import app.mydata.vo.ShoppingMetaVo
import app.shopping.sync.MapToListConverter
import app.usecase.DataConnectUsecase
import app.usecase.DataServices
import app.vo.FinanceReportVo
import torberio.auth.AuthCallback
import torberio.auth.TorberioAuthRequest
import torberio.auth.TorberioEngineException
import torberio.auth.TorberioException
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import medicaldata.CheckupType
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * 리포트 관련 뷰모델
 */
class ReportViewModel(
    val reportUsecase: DataServices,
    private val dataConnectUsecase: DataConnectUsecase
) : ViewModel() {

    /**
     * 오류 콜백 후, 해당 맥락 유지를 위한 업데이트 타입별 구분자
     */
    var updateType: UpdateType = UpdateType.NONE

    /**
     * 쇼핑 연동 코드, "0003" 외에는 이중인증 시 빈 인증코드를 전달
     */
    var shoppingCode = "0003"

    /**
     * 검진 리포트 정보
     */
    private val shoppingReport: MedicalCheckupMetaVo = reportUsecase.medicalDataService
        .checkupRepository.loadSummary()
    /**
     * Starts with the checkup summary that shoppingReport holds, and is replaced in onSaved when
     * updateType is MEDICAL_CHECKUP.
     */
    val shoppingReportLiveData = MutableLiveData<MedicalCheckupMetaVo>(shoppingReport)

    private val medicalReport: MedicalRecordMetaVo = reportUsecase.medicalDataService
        .recordRepository.loadSummary()
    /**
     * Replaced in onSaved when updateType is MEDICAL_RECORD.
     */
    val medicalReportLiveData=MutableLiveData<MedicalRecordMetaVo>(medicalReport)


    /**
     * 쇼핑 항목 목록
     */
    val shoppingItems: List<ShoppingMetaVo> = reportUsecase.shoppingDataService.repository.loadShoppings().sortedWith(MapToListConverter())
    /**
     * The list is ordered by the MapToListConverter comparator, and onSaved reloads and re-sorts
     * it for SHOPPING.
     */
    val shoppingItemsLiveData = MutableLiveData<List<ShoppingMetaVo>>(shoppingItems)


    /**
     * 금융 리포트
     */
      val statsLiveData: MutableLiveData<FinanceReportVo> =
          MutableLiveData<FinanceReportVo>(reportUsecase.financeDataService.financeRepository.report)


    /**
     * 검진결과 & 진료기록 각각 표시할 수치
     */
    val medicalCheckupCount = shoppingReport.totalResult

    /**
     * Both counts are read once from the summaries loaded at construction and do not follow later
     * LiveData refreshes.
     */
    val medicalRecordCount = medicalReport.totalRecords


    /**
     * Set back to null after a successful shopping save.
     */
    val authRequiredLiveData = MutableLiveData<Boolean?>(null)

    val stateLiveData = MutableLiveData<ReportState?>(null)

    var startTime: Instant? = null


    /**
     * postValue lets callers on any thread post a state, but several quick posts may reach
     * observers only as the last one.
     */
    private fun postState(state: ReportState) {
        stateLiveData.postValue(state)
    }

    fun formatElapsedTime(): String{
        // With no startTime the difference is zero, so the result is "00:00:00". Clearing
        // startTime makes the next call return zero unless it is set again.
        val elapsedDuration = Clock.System.now() - (startTime ?: Clock.System.now())
        startTime = null
        // Hours are total hours, not wrapped at a day: 3725 seconds gives "01:02:05" and 90000
        // seconds gives "25:00:00".
        return elapsedDuration.toComponents { hours, minutes, seconds, _ ->
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        }

    }


    /**
     * errorCode is set in onError, and stays null unless the failure is an engine error.
     */
    enum class ReportState(var errorCode: Int? = null) {
        /**
         * Each entry is one shared instance, so errorCode stays on it from one post to the next
         * until onError overwrites it.
         */
        SHOPPING_STARTED, SHOPPING_SUCCEEDED,
        SHOPPING_FAILED, SHOPPING_CANCELED,
        SHOPPING_AUTH_REQUIRED,

        MEDICAL_STARTED, MEDICAL_SUCCEEDED,
        MEDICAL_FAILED, MEDICAL_CANCELED,
        MEDICAL_AUTH_REQUIRED
    }

    /**
     * With NONE, every callback handler ignores the result, apart from logging it.
     */
    enum class UpdateType {
        NONE, SHOPPING, MEDICAL_CHECKUP, MEDICAL_RECORD
    }


    /**
     * True when either keyword report holds a value, and feeds connectedFlag.
     */
    fun isAuthEnabled(): Boolean {
        return reportUsecase.getKeywords().googleReport.hasValue() || reportUsecase.getKeywords().youTubeReport.hasValue()
    }

    fun toPercent(value: Float): Float{
        // For example, value 2 and totalCount 8 give 25. When both are zero, 0/0 is NaN and the
        // result becomes 0.
        var percent =  value  / totalCount * 100
        if(percent.isNaN()) percent = 0f
        return percent
    }

    val connectedFlag = (if(isAuthEnabled()) 1 else 0).toFloat()
    val medicalTotal = reportUsecase.financeDataService.countDataTypes().toFloat()
    /**
     * Counts how many of the record and checkup summaries are connected, from 0 to 2, as a Float.
     */
    val shoppingConnectedCount = (if(medicalReport.isConnected) 1 else 0) + (if(shoppingReport.isConnected) 1 else 0).toFloat()
    val shoppingTotal =  reportUsecase.shoppingDataService.countSelected().toFloat()
    /**
     * Fixed at construction. For example, 3 data types, 2 connected summaries, 4 selected shopping
     * items and the flag 1 give 10.
     */
    val totalCount = (medicalTotal + shoppingConnectedCount + shoppingTotal + connectedFlag)


    /**
     * 저장된 인증 요청이 있으면 쇼핑 인증코드를 전달
     */
    fun setShoppingAuthCode(authCode: String){
        AppLogger.info("ReportViewModel::updateShopping::setShoppingAuthCode")

        // The request is the one that onTwoWayAuth stored. With none stored, the code is dropped
        // silently.
        val shoppingErrorCallback = dataConnectUsecase.errorCallback
        if (shoppingErrorCallback != null) {
            dataConnectUsecase.torberioService.sendAuthCode(shoppingErrorCallback, authCode)
        }
    }

    /**
     * 서비스 호출 시, 인증 및 진행 상태를 전달해줄 콜백 핸들러
     */
    val resultCallback = object: AuthCallback{
        // Only logs. Data is refreshed and success is posted in onSaved.
        override fun onSuccess(data: String) {
            AppLogger.info("ReportViewModel, resultCallback onSuccess(), updateType : $updateType")
        }

        override fun onTwoWayAuth(authRequest: TorberioAuthRequest) {
            AppLogger.log("ReportViewModel, resultCallback onTwoWayAuth(), authRequest : ${authRequest.toString()}, updateType : $updateType")

            // Stored so that setShoppingAuthCode can answer this request, whether now or after the
            // user enters a code.
            dataConnectUsecase.errorCallback = authRequest
            when (updateType) {
                UpdateType.SHOPPING -> {
                    // Any code other than "0003" is answered at once with an empty auth code.
                    // "0003" posts SHOPPING_AUTH_REQUIRED so the UI can collect a code, which
                    // AuthCodeSubmitHandler then sends.
                    if (shoppingCode != "0003") {
                        setShoppingAuthCode("")
                    } else {
                        postState(ReportState.SHOPPING_AUTH_REQUIRED)
                    }
                }
                UpdateType.MEDICAL_CHECKUP, UpdateType.MEDICAL_RECORD -> {
                    // Medical two-way auth is reported as a cancel, and updateType is left as it
                    // is here.
                    postState(ReportState.MEDICAL_CANCELED)
                }

                else -> {
                }
            }
        }

        override fun onSaved() {
            // viewModelScope runs on the main thread, which permits the direct .value assignments
            // below.
            viewModelScope.launch {
                AppLogger.info("ReportViewModel, resultCallback onSaved(), updateType : $updateType")

                when (updateType) {
                    UpdateType.SHOPPING -> {
                        // Reloads from the repository rather than reusing the constructor-time
                        // shoppingItems list.
                        shoppingItemsLiveData.value =
                            reportUsecase.shoppingDataService.repository.loadShoppings().sortedWith(MapToListConverter())

                        authRequiredLiveData.value = null
                        postState(ReportState.SHOPPING_SUCCEEDED)

                    }
                    UpdateType.MEDICAL_CHECKUP -> {
                        shoppingReportLiveData.value =
                            reportUsecase.medicalDataService.checkupRepository.loadSummary()
                        postState(ReportState.MEDICAL_SUCCEEDED)

                    }
                    UpdateType.MEDICAL_RECORD -> {
                        medicalReportLiveData.value =
                            reportUsecase.medicalDataService.recordRepository.loadSummary()
                        postState(ReportState.MEDICAL_SUCCEEDED)

                    }
                    else -> {
                        AppLogger.debug("ReportViewModel, resultCallback onSaved NONE")

                    }
                }

                // Reset so that a later callback with no new update in progress is ignored.
                updateType = UpdateType.NONE
            }
        }



        override fun onError(exception: TorberioException) {

            viewModelScope.launch {
                var message = "ReportViewModel, resultCallback, onError(), updateType : $updateType"
                val isEngineError = exception is TorberioEngineException

                // Only engine exceptions carry a code, so only they add a code and message to the
                // log line.
                if(isEngineError) message += " errorCode : ${(exception).code}${", message : ${exception.message}"}}"
                AppLogger.log(message, exception)

                when (updateType) {
                    UpdateType.SHOPPING -> {
                        val f = ReportState.SHOPPING_FAILED
                        // Cleared first because the shared enum instance may still hold the code
                        // from an earlier failure.
                        f.errorCode = null
                        if (isEngineError) {
                            f.errorCode = (exception).code
                        }

                        postState(f)
                    }
                    UpdateType.MEDICAL_CHECKUP, UpdateType.MEDICAL_RECORD -> {
                        val f = ReportState.MEDICAL_FAILED
                        f.errorCode = null
                        if (isEngineError) {
                            f.errorCode = exception.code
                        }
                        postState(f)
                    }
                    else -> {
                    }
                }

                // Reset after every error, including when updateType was NONE.
                updateType = UpdateType.NONE
            }
        }

        override fun onCancel() {
            viewModelScope.launch {
                AppLogger.info("ReportViewModel, resultCallback onCancel(), updateType : $updateType")

                // A cancel posts the cancel state for whichever area was updating.
                when (updateType) {
                    UpdateType.SHOPPING -> {
                        postState(ReportState.SHOPPING_CANCELED)
                    }
                    UpdateType.MEDICAL_CHECKUP, UpdateType.MEDICAL_RECORD -> {
                        postState(ReportState.MEDICAL_CANCELED)
                    }
                    else -> {
                    }
                }

                updateType = UpdateType.NONE
            }
        }

    }



    companion object{
        /**
         * Maps chart indices 0 to 4 to color ints resolved without a theme.
         */
        fun buildChartColors(context: Context): HashMap<Int, Int>{
            return hashMapOf(
                Pair(0, context.resources.getColor(R.color.mainpink_0, null)),
                Pair(1, context.resources.getColor(R.color.mainblue_4, null)),
                Pair(2, context.resources.getColor(R.color.mainblue_3, null)),
                Pair(3, context.resources.getColor(R.color.mainblue_2, null)),
                Pair(4, context.resources.getColor(R.color.gray_3, null))
            )
        }

        /**
         * Values come out in the map's iteration order, not sorted by key.
         */
        fun toColorList(chartColors: HashMap<Int, Int>): ArrayList<Int>{
            val result = ArrayList<Int>()
            chartColors.forEach{ (key, value) ->
                result.add(value)
            }
            return result
        }

        /**
         * Shows the not-connected text unless hasCount is true and count is positive. For example,
         * 150 shows the common count, 201 shows the over-limit text, and 0 shows the not-connected
         * text.
         */
        fun keywordCountText(context: Context, count: Int, hasCount: Boolean): String{
            var text = context.getString(R.string.report_shopping_no_connected_cnt)
            if(hasCount && count > 0){
                when(count > 200){
                    true -> {
                        text = context.getString(R.string.report_keyword_over_cnt)
                    }
                    false -> {
                        text = context.getString(R.string.report_common_count,count.toString() )
                    }
                }
            }
            return text
        }


        /**
         * Unlike keywordCountText, this shows the count whenever hasCount is true, even 0, and has
         * no upper limit.
         */
        fun commonCountText(context: Context, count: Int, hasCount: Boolean): String{
            var text = context.getString(R.string.report_shopping_no_connected_cnt)
            if(hasCount){
                text = context.getString(R.string.report_common_count, count.toString())
            }
            return text
        }
    }
}
