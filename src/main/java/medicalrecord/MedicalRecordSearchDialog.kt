/*
 * Lets the user pick a date range for the medical record search in a bottom sheet. Its
 * MedicalReportViewModel is scoped to the medicalRecordFragment back stack entry, so choices made
 * here land in that screen's model. onViewCreated first wires the buttons, then checks the toggle
 * button that matches the model's selected index, which also runs DateRangeToggleListener. It then
 * binds both date fields to the model's LiveData and, if a caller set both instants beforehand,
 * passes them to the model. The chosen range goes back to the opener through onDateRangeChanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package medicalrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.SecondaryClickListener
import app.common.util.format
import app.databinding.DateRangeSearchBinding
import app.ui.ViewClickListener
import app.viewmodel.ViewModelCreator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.search.h_2
import com.google.android.material.search.i_2
import io.teltadex.myd.R
import io.teltadex.myd.ui.report.medical.MedicalReportViewModel
import androidx.navigation.fragment.NavHostFragment as FragmentNavigation
import res.DateTypeIndexResolver
import org.koin.android.ext.android.getKoinScope
import kotlinx.datetime.Instant as Timestamp

class MedicalRecordSearchDialog : BottomSheetDialogFragment() {
    private var binding: DateRangeSearchBinding? = null
    /**
     * The lazy block is not synchronized, so it is meant for the main thread. Its first access
     * needs the fragment hosted in a nav graph with medicalRecordFragment on the back stack, since
     * getBackStackEntry throws otherwise.
     */
    val viewModel: MedicalReportViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val navBackStackEntry = FragmentNavigation.findNavController(this).getBackStackEntry(R.id.medicalRecordFragment)
        val viewModelStore = navBackStackEntry.viewModelStore
        val extras = defaultViewModelCreationExtras

        ViewModelCreator.create(MedicalReportViewModel::class, viewModelStore, extras, null, getKoinScope(), null)
    }

    /**
     * When both dates are assigned before onViewCreated, the setDateRange call there reads them.
     */
    lateinit var startDateInstant: Timestamp
    lateinit var endDateInstant: Timestamp
    var onDateRangeChanged: ((Timestamp, Timestamp) -> Unit)? = null
    /**
     * Every read obtains a new TypedArray that the caller must recycle, as onViewCreated does.
     */
    private val dateTypeIds get() = resources.obtainTypedArray(R.array.medical_record_date_type_ids)
    /**
     * This resolves to this class's own DEFAULT_INDEX of 2, not the detail dialog's 0. The toggle
     * listener then overwrites it with 0 to 3.
     */
    var selectedRange: Int = DEFAULT_INDEX

    /** The chosen period's index, as the dialog's buttons read it. */
    val periodType: Int
        get() = selectedRange

    /** Hands the searched range to the screen that opened the dialog. */
    val onClick: (Timestamp, Timestamp) -> Unit
        get() = { start, end -> onDateRangeChanged?.invoke(start, end) }

    fun viewModel(): MedicalReportViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DateRangeSearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding!!

        currentBinding.searchButton.setOnClickListener(SecondaryClickListener(this, 16))
        currentBinding.startDateButton.setOnClickListener(h_2(this, 14))
        currentBinding.startDateText.setOnClickListener(i_2(this, 13))
        currentBinding.endDateText.setOnClickListener(ViewClickListener(this, 13))

        currentBinding.dateRangeToggle.apply {
            // The listener is added before check, so the initial check also sets the duration and
            // selectedRange.
            val listener = DateRangeToggleListener(this@MedicalRecordSearchDialog)
            addOnButtonCheckedListener(listener)
            val typeIds = dateTypeIds
            // The button id comes from the typed array entry chosen for the model's
            // selectedItemIndex; the array is recycled right after.
            check(DateTypeIndexResolver.resourceIdAt(typeIds, viewModel.selectedItemIndex))
            typeIds.recycle()
        }

        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.startDate.observe(viewLifecycleOwner, FunctionObserver {
            currentBinding.startDateText.setText(it.format(getString(R.string.date_format_medical_search)))
        })
        viewModel.endDate.observe(viewLifecycleOwner, FunctionObserver {
            currentBinding.endDateText.setText(it.format(getString(R.string.date_format_medical_search)))
        })

        // If either instant was never assigned, the model keeps the dates it already holds.
        if (::startDateInstant.isInitialized && ::endDateInstant.isInitialized) {
            viewModel.setDateRange(startDateInstant, endDateInstant)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 2
    }
}
