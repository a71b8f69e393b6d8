/*
 * Holds the keyword report's date bounds, loaded items and selected index as LiveData, and starts
 * report loads in the view model's coroutine scope. loadReport passes this view model, the dates
 * and both filters to a KeywordDataLoader, which runs as the coroutine body. The returned Job is
 * therefore cancelled with viewModelScope. dateType and dateRange read and write period state from
 * DateRangeViewModel.
 */
package io.teltadex.myd.ui.report.keyword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.daterange.KeywordDataLoader
import app.datepicker.DateRangeViewModel
import app.shopping.sync.LargeCount
import app.shopping.sync.SmallCount
import app.usecase.DataServices
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class KeywordViewModel(val myDataReportUsecase : DataServices ) : DateRangeViewModel() {

  /**
   * The start date defaults to the inherited firstOfCurrentMonth, and the end date defaults to the
   * moment this view model is built.
   */
  val fromDate = MutableLiveData(firstOfCurrentMonth)
  val toDate = MutableLiveData(Clock.System.now())
  val items = MutableLiveData<List<KeywordFragment.DataItem>>()
  val selectedIndex = MutableLiveData<Int>()

  /**
   * KeywordDataLoader is itself the launch block, so it must be a suspending function of
   * CoroutineScope; callers can cancel a load through the Job.
   */
  fun loadReport(from: Instant, to: Instant,
                 engineTypeFilter: SmallCount,
                 subTypeFilter: LargeCount
                 ): Job = viewModelScope.launch(
    block = KeywordDataLoader(this, from,to,engineTypeFilter,subTypeFilter))

  /** The chosen period's index (3: dates picked by hand), as the condition dialog's apply sets it. */
  var dateType: Int
    get() = periodType
    set(value) {
      // Writes through to the inherited periodType, so the base class and this property always
      // agree.
      periodType = value
    }

  /** The chosen period's start and end, taken when read. */
  val dateRange = DateRange()

  inner class DateRange {
    val value: Pair<Instant, Instant>
      get() = periodRange.currentRange()
  }

  companion object
}
