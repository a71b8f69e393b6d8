/*
 * Shows a bottom sheet for choosing a date range, a period and use-type filters, and hands the
 * result back through the onClick callback. On view creation it seeds the keyword view model with
 * the constructor instants and observes its start and end dates to fill the date fields in UTC. It
 * also checks the period button whose id sits at keywordViewModel.selectedItemIndex in a typed
 * array. The five use-type buttons share onCheckedChanged, which keeps "all" exclusive of the
 * single types and turns the apply button on or off. updateTypeSelection resets and restyles those
 * buttons from two flags and records the result in selectionState.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.daterange

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.forEach
import app.click.ActionClickListener2 as BindingClickListener
import app.click.SecondaryClickListener as FragmentClickListener
import app.common.util.format
import app.databinding.ButtonGroupBinding
import app.listener.EndDateClickListener
import app.listener.StartDateClickListener
import app.picker.ExpandedBottomSheetFragment
import app.res.resourceIdAt
import app.shopping.sync.LargeCount
import app.shopping.sync.SmallCount
import com.google.android.material.button.MaterialButton
import com.google.android.material.search.h_2
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.CircleImageView
import io.teltadex.myd.ui.report.keyword.KeywordViewModel
import kotlin.jvm.internal.Ref
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.viewmodel.ViewModelCreator
import org.koin.android.ext.android.getKoinScope

class DetailedConditionDialog(
    private val startDateInstant: Instant,
    private val endDateInstant: Instant,
    val onClick: (
        Instant, Instant,SmallCount, LargeCount
    ) -> Unit
) : ExpandedBottomSheetFragment(), MaterialButton.OnCheckedChangeListener {
    private var _binding: ButtonGroupBinding? = null
    /**
     * Throws until onCreateView has inflated the layout into _binding.
     */
    private val binding get() = _binding!!

    /**
     * The typed array is obtained on first use and recycled in onDestroy.
     */
    val dateTypeIdsLazy = lazy { resources.obtainTypedArray(R.array.medical_record_date_type_ids) }

    // Keyword view model scoped to the keyword fragment's back stack entry
    val keywordViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // getBackStackEntry throws IllegalArgumentException if keywordFragment is not on the
        // navigation back stack, so the dialog must be opened from within that graph.
        val viewModelStore = findNavController(this).getBackStackEntry(R.id.keywordFragment).viewModelStore
        ViewModelCreator.create(
            KeywordViewModel::class, viewModelStore, defaultViewModelCreationExtras,
            null, getKoinScope(), null
        ) as KeywordViewModel
    }
    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from the fragment's Koin scope on first access.
        getKoinScope().get(DateTypeViewModel::class, null, null) as DateTypeViewModel
    }

    val viewModel: DateTypeViewModel
        get() = viewModelLazy.value

    val keywordViewModel: KeywordViewModel
        get() = keywordViewModelLazy.value

    var selectedTypeCount = 3

    /** The chosen period's index, as the dialog's buttons read it. */
    val periodType: Int
        get() = selectedTypeCount

    fun viewModel(): KeywordViewModel = keywordViewModel

    /** Hands the applied range, engines and use types to the screen that opened the dialog. */
    fun onDateRangeSelected(start: Instant, end: Instant, engines: SmallCount, types: LargeCount) =
        onClick(start, end, engines, types)

    /**
     * updateTypeSelection overwrites this value: DEFAULT_COUNT when both flags are set, 1 or 2
     * when only one flag is set, and 0 when neither is.
     */
    var selectionState = SmallCount(SmallCount.DEFAULT_COUNT)
    override fun onCheckedChanged(button: MaterialButton, isChecked: Boolean) {
        // These states are read before any change is made. selectAllTypes flips checked states,
        // and each flip calls this listener again.
        val etcBtnChecked = binding.btnUseTypeEtc.isChecked
        val searchBtnChecked = binding.btnUseTypeSearch.isChecked
        val isSearchBtnFocusable = binding.btnUseTypeSearch.isCheckable
        val seeBtnChecked = binding.btnUseTypeSee.isChecked
        val isSeeBtnFocusable = binding.btnUseTypeSee.isCheckable
        val visitBtnChecked = binding.btnUseTypeVisit.isChecked

        if (isChecked) {
            when (button.id) {
                R.id.btn_use_type_all -> selectAllTypes()
                R.id.btn_use_type_etc, R.id.btn_use_type_see, R.id.btn_use_type_visit, R.id.btn_use_type_search -> {
                    // All four single types checked counts as "all". A search or see button made
                    // non-checkable by updateTypeSelection is treated as unavailable, so the other
                    // three are enough. For example, with search not checkable and etc, see and
                    // visit checked, selection collapses to "all".
                    if ((!isSearchBtnFocusable && etcBtnChecked && seeBtnChecked && visitBtnChecked) ||
                        (!isSeeBtnFocusable && etcBtnChecked && searchBtnChecked && visitBtnChecked) ||
                        ((etcBtnChecked && searchBtnChecked && seeBtnChecked && visitBtnChecked))
                    ) {
                        selectAllTypes()
                    } else {
                        // Checking any single type that does not complete the set unchecks "all".
                        binding.btnUseTypeAll.isChecked = false
                    }
                }
            }
        }

        // Counts the unchecked children of tgType. When the group holds the five buttons
        // registered in onViewCreated, 5 means nothing is selected, and only then is apply
        // disabled.
        var count = 0
        binding.tgType.forEach {
            if (!(it as MaterialButton).isChecked) {
                count ++
            }
        }
        if (count == 5) {
            setApplyEnabled(false)
        } else {
            setApplyEnabled(true)
        }
    }

    /**
     * Switches both the enabled flag and the colours, so the button looks disabled as well as
     * ignoring taps.
     */
    private fun setApplyEnabled(isEnable:Boolean) {
        binding.btnApply.isEnabled = isEnable
        if(isEnable){
            binding.btnApply.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.gray_6))
            binding.btnApply.setTextColor(requireContext().getColor(R.color.white))
        } else {
            binding.btnApply.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.gray_3))
            binding.btnApply.setTextColor(requireContext().getColor(R.color.gray_5))
        }
    }

    /**
     * Restyles the type buttons from two flags and leaves the apply button enabled if either flag
     * is set.
     */
    fun updateTypeSelection(btn1Active: Boolean, btn2Active: Boolean) {
        binding.tgType.children.forEach {
            val btn = it as MaterialButton
            // Making each button checkable comes first, because MaterialButton ignores setChecked
            // on a non-checkable button. Without this, a button locked by an earlier call would
            // stay checked.
            btn.isCheckable = true
            btn.isChecked = false
        }
        val btnUseTypeAll = binding.btnUseTypeAll
        val toggleGroup = binding.tgType

        when {
            btn1Active && btn2Active -> {
                toggleGroup.children.forEach {
                    val btn = it as MaterialButton
                    styleTypeButton(btn.context, btn, 0, R.color.color_toggle_text)
                }
                selectionState = SmallCount(SmallCount.DEFAULT_COUNT)
                btnUseTypeAll.isChecked = true
            }
            btn1Active -> {
                val activeBtn = binding.btnUseTypeSearch
                toggleGroup.children.forEach {
                    val btn = it as MaterialButton
                    if (btn.id == activeBtn.id) {
                        styleTypeButton(btn.context, btn, R.color.gray_1, R.color.gray_4)
                    } else {
                        styleTypeButton(btn.context, btn, 0, R.color.color_toggle_text)
                    }
                }
                selectionState =  SmallCount(1)
                btnUseTypeAll.isChecked = true
                // The greyed button cannot be checked afterwards, and onCheckedChanged reads this
                // isCheckable state.
                activeBtn.isCheckable = false
            }
            btn2Active -> {
                val activeBtn = binding.btnUseTypeSee
                toggleGroup.children.forEach {
                    val btn = it as MaterialButton
                    if (btn.id == activeBtn.id) {
                        styleTypeButton(btn.context, btn, R.color.gray_1, R.color.gray_4)
                    } else {
                        styleTypeButton(btn.context, btn, 0, R.color.color_toggle_text)
                    }
                }
                selectionState = SmallCount(2)
                btnUseTypeAll.isChecked = true
                activeBtn.isCheckable = false
            }
            else -> {
                // With neither flag set, every button is greyed out, unchecked and locked.
                toggleGroup.children.forEach { child ->
                    val btn = child as MaterialButton
                    styleTypeButton(btn.context, btn, R.color.gray_1, R.color.gray_4)
                }
                selectionState = SmallCount(0)
                // Clearing has to happen before isCheckable is set to false. Otherwise the
                // unchecking would be ignored.
                binding.tgType.clearChecked()
                binding.tgType.children.forEach {
                    val btn = it as MaterialButton
                    btn.isCheckable = false
                }
            }
        }
        // Apply stays disabled in the last branch, where no type can be chosen.
        setApplyEnabled(btn1Active || btn2Active)
    }

    private fun selectAllTypes() {
        with(binding) {
            btnUseTypeAll.isChecked = true
            btnUseTypeEtc.isChecked = false
            btnUseTypeSearch.isChecked = false
            btnUseTypeSee.isChecked = false
            btnUseTypeVisit.isChecked = false
        }
    }

    /**
     * A backgroundColor of 0 is passed through as the colour int 0, which is fully transparent.
     * Any other value is resolved as a colour resource against the button's theme.
     */
    private fun styleTypeButton(context: Context, button: MaterialButton, backgroundColor: Int, textColor: Int) {
        if (backgroundColor != 0)
            button.setBackgroundColor(resources.getColor(backgroundColor, context.theme))
        else {
            button.setBackgroundColor(backgroundColor)
        }
        button.setTextColor(resources.getColorStateList(textColor, context.theme))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ButtonGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Checking isInitialized avoids creating the typed array only to recycle it.
        if (dateTypeIdsLazy.isInitialized()) {
            dateTypeIdsLazy.value.recycle()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These shared mutable flags are handed to both date click listeners, so each listener can
        // read and change the other's state.
        val hasStartDate = Ref.BooleanRef()
        hasStartDate.element = true
        val hasEndDate = Ref.BooleanRef()
        hasEndDate.element = true

        // Passing the all-types value hits toggleType's first branch. The state becomes 0 if it
        // already equals all types, and all types otherwise.
        viewModel.toggleType(LargeCount.DEFAULT_COUNT)
        binding.btnClose.setOnClickListener { dismiss() }

        // The view is made visible only when the report has a value. Otherwise its visibility
        // stays as set in the layout.
        hasStartDate.element = if(keywordViewModel.myDataReportUsecase.getKeywords().googleReport.hasValue()) {
            binding.hasStartDate.visibility = View.VISIBLE
            true
        } else { false }

        binding.hasStartDate.apply {
            applySelectedStroke()
            setOnClickListener(StartDateClickListener(hasStartDate, this@DetailedConditionDialog, this@apply, hasEndDate, 1))
        }

        hasEndDate.element = if(keywordViewModel.myDataReportUsecase.getKeywords().youTubeReport.hasValue()) {
            binding.hasEndDate.visibility = View.VISIBLE
            true
        } else { false }

        binding.hasEndDate.apply {
            applySelectedStroke()
            setOnClickListener(EndDateClickListener(hasEndDate, this@DetailedConditionDialog, this@apply, hasStartDate, 1))
        }

        // The same listener handles all five use-type buttons, and it branches on button.id.
        binding.btnUseTypeAll.addOnCheckedChangeListener(this)
        binding.btnUseTypeSearch.addOnCheckedChangeListener(this)
        binding.btnUseTypeEtc.addOnCheckedChangeListener(this)
        binding.btnUseTypeSee.addOnCheckedChangeListener(this)
        binding.btnUseTypeVisit.addOnCheckedChangeListener(this)

        // The listener is registered before check() so that it receives the initial period
        // selection.
        binding.btnToggleGroup.addOnButtonCheckedListener(DateRangeToggleListener(this))
        binding.btnToggleGroup.check(dateTypeIdsLazy.value.resourceIdAt(
            keywordViewModel.selectedItemIndex
        ))
        // The numbers passed here select what each listener does, and they are consumed by the
        // listener classes.
        binding.etStartDate.setOnClickListener(FragmentClickListener(this, 15))
        binding.etEndDate.setOnClickListener(h_2(this, 13))

        // Dates are converted in UTC rather than the device zone before formatting.
        keywordViewModel.startDate.observe(viewLifecycleOwner) { startDateInstant ->
            binding.etStartDate.setText(
                startDateInstant.toLocalDateTime(TimeZone.UTC)
                    .format(getString(R.string.date_format_medical_search))
            )
        }

        keywordViewModel.endDate.observe(viewLifecycleOwner) { endDateInstant ->
            binding.etEndDate.setText(
                endDateInstant.toLocalDateTime(TimeZone.UTC)
                    .format(getString(R.string.date_format_medical_search))
            )
        }

        // Writing the constructor instants into the shared view model triggers the observers above
        // to fill both fields.
        keywordViewModel.setDateRange(this.startDateInstant, this.endDateInstant)

        binding.btnApply.setOnClickListener(BindingClickListener(4, this, binding))
        // The type listeners are already registered at this point, so this initial "all" selection
        // also runs onCheckedChanged and updates the apply button.
        this.selectAllTypes()
    }

    companion object {
        const val ZERO = 0

        /**
         * Gives the circle the selected look: a pink stroke at the selected stroke width.
         */
        private fun CircleImageView.applySelectedStroke() {
            circleStrokeColor = resources.getColor(R.color.mainpink_0, null)
            val strokeWidth = resources.getDimension(R.dimen.circle_stroke_width_selected)
            circleStrokeWidth = strokeWidth
        }
    }
}
