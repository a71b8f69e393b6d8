package io.teltadex.myd.ui.report.medical

import androidx.lifecycle.i0_2
import app.datepicker.DateRangeViewModel
import datetime.Timestamp
import io.teltadex.myd.ui.report.medical.MedicalRecordFragment.DataItem
import app.medical.vo.MedicalRecordVo
import app.usecase.DataServices

class MedicalReportViewModel(val usecase: DataServices) :
    DateRangeViewModel() {

    var records = listOf<MedicalRecordVo>()
    val recordItems = i0_2<List<DataItem>>()

    val startDate2 = i0_2(ReportPeriod.defaultPeriod().start)
    val endDate2 = i0_2(ReportPeriod.defaultPeriod().end)
    val countRange = i0_2<Pair<Int, Int>>()

    /**
     * Groups records under a date header for each distinct treatmentStartDate. The map keeps
     * insertion order, so dates appear in order of first occurrence and records keep their input
     * order. An empty list gives an empty result.
     */
    fun groupByDate(list: List<MedicalRecordVo>): List<DataItem> {
        val groupedMap = mutableListOf<DataItem>()
        val tempMap = mutableMapOf<Timestamp, MutableList<MedicalRecordVo>>()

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
}
