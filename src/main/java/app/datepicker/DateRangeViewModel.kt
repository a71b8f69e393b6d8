/*
 * Keeps a chosen period (a DateDuration) and a start and end date as LiveData, and builds Material
 * date pickers whose bounds come from that period. Choosing a date in a picker writes it into
 * startDate or endDate. setDateDuration resets both dates to the new period's range, while
 * setDateRange changes only the dates. Several of the later members are other names for earlier
 * ones, kept for the callers that use them.
 */
package app.datepicker

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.common.util.DateDuration
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import date.asKotlinInstant
import io.teltadex.myd.ui.common.viewmodel.DateValidator
import java.util.Calendar
import java.util.TimeZone
import kotlinx.datetime.Instant as Timestamp

open class DateRangeViewModel : ViewModel() {
  var initialMonthOffset = DEFAULT_MONTH_OFFSET
  private var dateDuration: DateDuration = DateDuration.FOR_SIX_MONTHS
  var selectedItemIndex = 2

  /**
   * This is worked out again from dateDuration on every read, so the picker limits follow the most
   * recent setDateDuration call.
   */
  val durationEndMillis: Long
    get() = dateDuration.range().endInclusive.toEpochMilliseconds()

  /**
   * Both dates start at the bounds of the default six-month period.
   */
  val startDate = MutableLiveData(Timestamp.fromEpochMilliseconds(dateDuration.range().start.toEpochMilliseconds()))
  val endDate = MutableLiveData(Timestamp.fromEpochMilliseconds(durationEndMillis))

  /**
   * The caller must show this picker itself; unlike showStartDatePicker, it is only built and
   * returned.
   */
  fun buildEndDatePicker(): MaterialDatePicker<Long> {
    val builder = MaterialDatePicker.Builder.datePicker()
    builder.setSelection(endDate.value?.toEpochMilliseconds())
    // The calendar opens at the period's end, and no date after that end passes the validator.
    builder.setCalendarConstraints(
      CalendarConstraints.Builder()
        .setOpenAt(durationEndMillis)
        .setStart(dateDuration.range().start.toEpochMilliseconds())
        .setValidator(DateValidator(maxDate = durationEndMillis))
        .build()
    )

    val picker = builder.build()
    picker.addOnPositiveButtonClickListener(
      SelectionListenerAdapter { selection ->
        selection as Long
        endDate.value = Timestamp.fromEpochMilliseconds(selection)
        endDate.value = Timestamp.fromEpochMilliseconds(selection)
      }
    )
    return picker
  }

  /**
   * Gives midnight UTC on day 1 of the current month. If asKotlinInstant returns null, the start
   * of the period is used instead.
   */
  val firstOfCurrentMonth: Timestamp
    get() {
      val cal = Calendar.getInstance()
      cal.timeZone = TimeZone.getTimeZone("UTC")
      cal.set(Calendar.DAY_OF_MONTH, 1)
      cal.set(Calendar.HOUR_OF_DAY, 0)
      cal.set(Calendar.MINUTE, 0)
      cal.set(Calendar.SECOND, 0)
      cal.set(Calendar.MILLISECOND, 0)
      return cal.time.asKotlinInstant() ?: dateDuration.range().start
    }

  fun showStartDatePicker(
    openAtStartDate: Long = firstOfCurrentMonth.toEpochMilliseconds(),
    manager: FragmentManager,
    tag: String?,
  ) {
    val builder = MaterialDatePicker.Builder.datePicker()
    builder.setSelection(startDate.value?.toEpochMilliseconds())
    // The date is set to 1 January 1970, but the time of day stays at the current local clock
    // time.
    val c: Calendar = Calendar.getInstance()
    c.set(1970, 0, 1)
    val earliestDate = c.timeInMillis

    // A start date can be any day from that earliest date up to the end of the chosen period.
    builder.setCalendarConstraints(
      CalendarConstraints.Builder()
        .setStart(earliestDate)
        .setOpenAt(openAtStartDate)
        .setEnd(durationEndMillis)
        .setValidator(DateValidator(maxDate = durationEndMillis))
        .build()
    )
    val picker = builder.build()
    picker.addOnPositiveButtonClickListener(
      SelectionListenerWrapper { selection ->
        selection as Long
        startDate.value = Timestamp.fromEpochMilliseconds(selection)
        startDate.value = Timestamp.fromEpochMilliseconds(selection)
      }
    )
    picker.show(manager, tag)
  }

  /**
   * With no date set, this returns 0, which is the epoch itself.
   */
  fun getStartDateMillis(): Long = startDate.value?.toEpochMilliseconds() ?: 0L

  fun getEndDateMillis(): Long = endDate.value?.toEpochMilliseconds() ?: 0L

  /**
   * Any dates picked earlier are replaced by the new period's bounds.
   */
  fun setDateDuration(dateDuration: DateDuration) {
    this.dateDuration = dateDuration
    startDate.value = dateDuration.range().start
    endDate.value = dateDuration.range().endInclusive
  }

  /**
   * dateDuration is left unchanged, so the picker limits still come from the last period set.
   */
  fun setDateRange(startDate: Timestamp, endDate: Timestamp) {
    this.startDate.value = startDate
    this.endDate.value = endDate
  }

  /** The period chosen last; the search dialogs read and set it through their buttons. */
  val duration: DateDuration
    get() = dateDuration

  /** The index of the chosen period button, as the date-range dialogs name it. */
  var periodType: Int
    get() = selectedItemIndex
    set(value) {
      // This is only another name for selectedItemIndex, so both read and write the same value.
      selectedItemIndex = value
    }

  /**
   * A single instance is shared by every caller of this view model.
   */
  val periodRange = PeriodRange()

  /** The start and end of the chosen period, taken when asked. */
  inner class PeriodRange {
    // As an inner class, this reads dateDuration at the moment of the call, not when the object
    // was made.
    fun currentRange(): Pair<Timestamp, Timestamp> = dateDuration.toDateRange()
  }

  fun startDateMillis(): Long = getStartDateMillis()

  fun endDateMillis(): Long = getEndDateMillis()

  /** The start-date picker of the search dialogs. */
  fun showDatePicker(openAtStartDate: Long, manager: FragmentManager, tag: String?) =
    showStartDatePicker(openAtStartDate, manager, tag)

  /** The end-date picker of the search dialogs. */
  fun createDatePickerDialog(): MaterialDatePicker<Long> = buildEndDatePicker()

  /**
   * The period a report shows before one is chosen: the last six months up to now.
   */
  class ReportPeriod(val start: Timestamp, val end: Timestamp) {
    companion object {
      /**
       * Each call works out a new range, so "now" means the time of the call.
       */
      fun defaultPeriod(): ReportPeriod =
        DateDuration.FOR_SIX_MONTHS.toDateRange().let { ReportPeriod(it.first, it.second) }
    }
  }

  companion object {
    private const val DEFAULT_MONTH_OFFSET = 3
  }
}
