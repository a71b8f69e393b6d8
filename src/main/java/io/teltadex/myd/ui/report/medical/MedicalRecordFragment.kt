/*
 * Shows a list of medical records, grouped by date, in a RecyclerView and keeps a header with two
 * counts in step with it. The fragment observes the view model's recordItems LiveData and submits
 * each emission to MedicalRecordAdapter, which picks a view type and holder for each DataItem. On
 * each emission it also counts viewModel.records by treatment type and writes the result to
 * countRange, whose own observer sets the header title. The start and end dates shown come from
 * startDate2 and endDate2. initData is called only after every observer is attached.
 */
package io.teltadex.myd.ui.report.medical

import kotlinx.datetime.Clock
import app.analytics.trackScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.picker.MainActivityFragment
import app.click.ReportClickListener
import com.google.android.material.textfield.t_2
import io.teltadex.myd.R
import app.databinding.FragmentMedicalRecordBinding
import app.databinding.IconTextsBindingBase as ItemMedicalRecordBinding
import io.teltadex.myd.databinding.LayoutDateMedicalRecordBinding
import app.databinding.TimelineBottomBinding
import kotlinx.datetime.Instant
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.common.util.format
import app.medical.vo.MedicalRecordVo
import app.medical.vo.TreatmentType

class MedicalRecordFragment : MainActivityFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! in onViewCreated relies on that
     * window.
     */
    private var _binding: FragmentMedicalRecordBinding? = null

    /**
     * Scoped to the medicalRecordFragment navigation graph, and public because ItemMoveHandler
     * writes records and recordItems through it.
     */
    val viewModel: MedicalReportViewModel by koinNavGraphViewModel(R.id.medicalRecordFragment)

    inner class RecordViewHolder(val binding: ItemMedicalRecordBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * getKey gives each row its identity for DiffCallback; equality of the data classes decides
     * whether its contents changed.
     */
    sealed class DataItem {
        abstract fun getKey(): String

        data class RecordItem(val recordVo: MedicalRecordVo) : DataItem() {
            override fun getKey() = recordVo.id
        }

        // A null date gives the key "null", so at most one undated header can be matched across
        // lists.
        data class DateItem(val date: Instant?) : DataItem() {
            override fun getKey(): String = date.toString()
        }

        // A single object with a fixed key, so DiffUtil treats the bottom row as the same item in
        // every list.
        object SentinelItem : DataItem() {
            override fun getKey() = Long.MAX_VALUE.toString()
        }
    }

    inner class MedicalRecordAdapter :
        ListAdapter<DataItem, RecyclerView.ViewHolder>(DiffCallback()) {

        /**
         * These numbers must match the cases in onCreateViewHolder, and the casts in
         * onBindViewHolder depend on that mapping.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is DataItem.DateItem -> 1
                is DataItem.RecordItem -> 2
                is DataItem.SentinelItem -> 3
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            1 -> {
                val binding = LayoutDateMedicalRecordBinding.inflate(layoutInflater, parent, false)
                DateViewHolder(binding)
            }

            2 -> {
                val binding = ItemMedicalRecordBinding.inflate(layoutInflater, parent, false)
                RecordViewHolder(binding)
            }

            3 -> {
                val binding = TimelineBottomBinding.inflate(layoutInflater, parent, false)
                EmptyViewHolder(binding)
            }

            else -> {
                val binding = TimelineBottomBinding.inflate(layoutInflater, parent, false)
                EmptyViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // EmptyViewHolder has no case here, so the sentinel row binds nothing.
            when (holder) {
                is DateViewHolder -> {
                    val item = getItem(position) as DataItem.DateItem
                    // An undated header shows the time at which it is bound, not a stored date.
                    holder.binding.dateText.text = (item.date ?: Clock.System.now())
                        .format(getString(R.string.date_format_medical_record))
                }

                is RecordViewHolder -> {
                    val item = getItem(position) as DataItem.RecordItem
                    val recordVo = item.recordVo
                    // Holders are recycled, so the listener is replaced on each bind to point at
                    // the current record.
                    holder.binding.root.setOnClickListener(ReportClickListener(7, this@MedicalRecordFragment, recordVo))
                    // Compares enum names rather than the constants themselves.
                    val isPrescriptionDrug = recordVo.treatmentType.name == TreatmentType.PRESCRIPTION_DRUG.name

                    holder.binding.icon.setImageResource(
                        if (isPrescriptionDrug) R.drawable.ic_medicine else R.drawable.ic_hospital
                    )
                    holder.binding.primaryText.text = recordVo.hospital
                    holder.binding.secondaryText.text = recordVo.treatmentType.label
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DataItem>() {
        override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem == newItem
        /**
         * Two RecordItems with the same id but a different hospital are the same item with changed
         * contents, so the row is rebound in place instead of removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean = oldItem.getKey() == newItem.getKey()
    }

    inner class DateViewHolder(val binding: LayoutDateMedicalRecordBinding) : RecyclerView.ViewHolder(binding.root)
    inner class EmptyViewHolder(binding: TimelineBottomBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedicalRecordBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!

        binding.periodButton.setOnClickListener(
            t_2(this, 13)
        )

        // Captured by the observer closure and reset on each onViewCreated, so one screen view is
        // tracked per created view, based on whether the first list is empty.
        var isFirstReading = true
        val adapter = MedicalRecordAdapter()
        binding.recyclerView.setAdapter(adapter)

        viewModel.recordItems.observe(getViewLifecycleOwner(), Observer { items ->
            if (items.isNullOrEmpty()) {
                if (isFirstReading) {
                    isFirstReading = false
                    trackScreenView(getString(R.string.analytics_report_medical_record_list_no_data))
                }
                binding.emptyView.setVisibility(View.VISIBLE)
            } else {
                if (isFirstReading) {
                    isFirstReading = false
                    trackScreenView(getString(R.string.analytics_report_medical_record_list))
                }
                binding.emptyView.setVisibility(View.GONE)
            }

            // Treatments other than prescription drugs, then prescription drugs
            val normalCount = viewModel.records.count {
                it.treatmentType != TreatmentType.PRESCRIPTION_DRUG
            }
            val prescriptionCount = viewModel.records.count {
                it.treatmentType == TreatmentType.PRESCRIPTION_DRUG
            }
            // Setting this inside the recordItems observer triggers the countRange observer below,
            // which refreshes the header.
            viewModel.countRange.value = Pair(normalCount, prescriptionCount)

            // ListAdapter diffs the new list against the previous one off the main thread before
            // dispatching updates.
            adapter.submitList(items)
        })

        viewModel.countRange.observe(getViewLifecycleOwner(), Observer { pair ->
            binding.header.title.setText(
                getString(R.string.report_medical_record_header_title, pair.first, pair.second)
            )
        })

        viewModel.startDate2.observe(getViewLifecycleOwner(), Observer { date ->
            binding.startDateText.setText(date.format(getString(R.string.date_format_medical_search)))
        })

        viewModel.endDate2.observe(getViewLifecycleOwner(), Observer { date ->
            binding.endDateText.setText(date.format(getString(R.string.date_format_medical_search)))
        })

        // Runs on every view creation, including a return from the back stack, after the observers
        // are in place.
        viewModel.initData()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
