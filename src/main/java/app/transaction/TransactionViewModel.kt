package app.transaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import odm.proposal.DailyAttendanceProposal
import com.google.android.gms.internal.measurement.AppLogger
import proposal3.DataMarketProposal
import app.usecase.CredentialUsecase
import app.usecase.HomeUsecase
import androidx.lifecycle.viewModelScope
import home.banner.HomeBannerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionViewModel(
    val stateHandle: SavedStateHandle,
    val dataMarketUsecase: CredentialUsecase,
    val homeUsecase: HomeUsecase
) : ViewModel() {

    val transactions = MutableLiveData<List<DataMarketProposal>>(emptyList())
    val loadingState = MutableLiveData<Boolean>(null)
    val loadingStateView = loadingState

    companion object {
    const val DEFAULT_INDEX = 0
    /** The category key of "all": no category filter. */
    const val DEFAULT_CATEGORY_KEY = "00"
    }

    /** Whether the daily attendance card shows: only while an attendance proposal runs. */
    val attendanceVisible = MutableLiveData<Boolean>()

    /** The home banners, with the user's credentials on their landing links. */
    suspend fun fetchHomeBanners(): List<HomeBannerItem> = FetchHomeBannerItems(this)()

    /** Lists the stored data-market proposals, then syncs them from the server and lists them again. */
    fun fetchHomeNotices() {
        viewModelScope.launch { FetchMarketProposals(this@TransactionViewModel)() }
    }

    /** Looks for a running daily attendance proposal. */
    fun fetchAttendanceStatus() {
        viewModelScope.launch {
            selectedProposal = withContext(Dispatchers.IO) { homeUsecase.getAllProposals() }
            attendanceVisible.value = selectedProposal != null
        }
    }

    val categoryKey: String
        get() = stateHandle.get<String>("category") ?: "00"

    /**
     * Sorts are stable, so the last sort is the primary key and earlier sorts break ties.
     */
    fun applyFilterAndSort(result: List<DataMarketProposal>) {
        // 카테고리 필터 적용
        var filteredList = if (categoryKey != "00") {
            // Prefix match: a category beginning with categoryKey passes; key "00" skips filtering.
            result.filter { item ->
              AppLogger.verbose("categories : "+item.categories+", categoryKey : "+categoryKey)
                item.categories.any { category ->
                    category.category.startsWith(categoryKey)
                }
            }
        } else result

        // E.g. order "02": highest point first, equal points newest createAt first; unknown orders
        // use startDate ascending.
        val order = stateHandle.get<String>("order") ?: "01"

        // 정렬 적용
        filteredList = when (order) {
            "02" -> filteredList.sortedByDescending { it.createAt }.sortedByDescending { it.point }
            "03" -> filteredList.sortedByDescending { it.createAt }.sortedBy { it.point }
            "04" -> filteredList.sortedByDescending { it.createAt }
            else -> filteredList.sortedByDescending { it.createAt }.sortedBy { it.startDate }
        }

        // 만료된 제안은 맨 뒤로 정렬
        filteredList = filteredList.sortedBy { !it.valid }

        // setValue must run on the main thread; invalid items already sit last, keeping relative
        // order.
        transactions.value = filteredList
    }

    private var _selectedProposal: DailyAttendanceProposal? = null
    var selectedProposal: DailyAttendanceProposal?
        get() = _selectedProposal
        set(value) {
            _selectedProposal = value
        }

}
