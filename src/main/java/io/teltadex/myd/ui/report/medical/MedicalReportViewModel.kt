/*
 * Holds the medical report screen's state: the loaded records, their list rows and the applied
 * date range. groupByDate turns records into rows, and initData starts a coroutine, built from
 * this view model, in the view model's scope.
 */
package io.teltadex.myd.ui.report.medical

import androidx.lifecycle.MutableLiveData
import app.datepicker.DateRangeViewModel
import kotlinx.datetime.Instant as Timestamp
import io.teltadex.myd.ui.report.medical.MedicalRecordFragment.DataItem
import app.medical.vo.MedicalRecordVo
import app.usecase.DataServices
import androidx.lifecycle.viewModelScope
import app.ui.medical.MedicalRecordInitCoroutine
import kotlinx.coroutines.launch

class MedicalReportViewModel(val usecase: DataServices) :
    DateRangeViewModel() {

    var records = listOf<MedicalRecordVo>()
    val recordItems = MutableLiveData<List<DataItem>>()

    val startDate2 = MutableLiveData(ReportPeriod.defaultPeriod().start)
    val endDate2 = MutableLiveData(ReportPeriod.defaultPeriod().end)
    val countRange = MutableLiveData<Pair<Int, Int>>()

    /**
     * mutableMapOf keeps insertion order, so groups follow each date's first appearance. Records
     * with a null treatmentStartDate share one group under a null date row. For example, dates A,
     * B, A give DateItem A, two rows, DateItem B, one row.
     */
    fun groupByDate(list: List<MedicalRecordVo>): List<DataItem> {
        val groupedMap = mutableListOf<DataItem>()
        val tempMap = mutableMapOf<Timestamp?, MutableList<MedicalRecordVo>>()

        for (record in list) {
            val date = record.treatmentStartDate
            val records = tempMap.getOrPut(date) { mutableListOf() }
            records.add(record)
        }

        for ((date, records) in tempMap) {
            groupedMap.add(DataItem.DateItem(date))
            groupedMap.addAll(records.map { DataItem.RecordItem(it) })
        }

        return groupedMap
    }

    /** The range the record list shows, as the search dialog applies it. */
    val appliedStartDate get() = startDate2
    val appliedEndDate get() = endDate2

    /**
     * Loads the records of the chosen period; the fragment calls it for each new view.
     */
    fun initData() {
        viewModelScope.launch(block = MedicalRecordInitCoroutine(this))
    }
}
