/*
 * A bottom sheet for choosing shopping malls and a date range, backed by a ShoppingReportViewModel
 * scoped to the shopping screen's back stack entry. onCreateView checks the layout and builds the
 * binding. onViewCreated then seeds selectedMallCodes from the view model, fills a five-column
 * logo grid, wires the cancel, confirm and date buttons, and observes the view model's dates. It
 * ends by pushing the constructor's range into the view model. ShoppingMallClickListener edits
 * selectedMallCodes directly, which key then exposes. Every method that touches binding needs the
 * view to exist first.
 */
package app.filter

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.analytics.CategoryResources
import app.click.ActionClickListener
import res.DateTypeIndexResolver
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.datepicker.MaterialDatePicker
import app.databinding.ProfileImageBinding
import app.databinding.ServiceSelectionBinding
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.DividerView
import io.teltadex.myd.ui.report.shopping.ShoppingReportViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.picker.ExpandedBottomSheetFragment
import kotlinx.datetime.Instant as Timestamp
import app.common.util.format
import app.datepicker.DateRangeViewModel.ReportPeriod

/**
 * Bottom sheet for choosing shopping malls and a date range. Confirming keeps the period type in
 * the view model, hands onClick the dialog's own selectedMallCodes list and the view model's dates,
 * then dismisses.
 */
class ShoppingSelectDateDialog(
    val onClick: (
        shoppingMallCodes: List<String>,
        startDate: Timestamp,
        endDate: Timestamp,
    ) -> Unit,
    private val startDateInstant: Timestamp,
    private val endDateInstant: Timestamp,
) :
    ExpandedBottomSheetFragment() {
    companion object {
        const val UNSET_INDEX = 0
    }

    /**
     * The form the navigator builds (actionGlobalDatePickerDialogFragment): the range starts at the
     * reports' default period, and confirming searches the shopping report over the range chosen.
     */
    constructor() : this(ReportSearch(), ReportPeriod.defaultPeriod().start, ReportPeriod.defaultPeriod().end) {
        (onClick as ReportSearch).dialog = this
    }

    /**
     * Searches the shopping report's orders of the chosen malls over the range picked in the dialog,
     * and keeps that choice as the report's.
     */
    private class ReportSearch : (List<String>, Timestamp, Timestamp) -> Unit {
        /**
         * Set by the no-argument constructor right after construction; invoking before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dialog: ShoppingSelectDateDialog

        /**
         * The view model's current dates win over the arguments, which are used only while a
         * LiveData value is still null.
         */
        override fun invoke(shoppingMallCodes: List<String>, startDate: Timestamp, endDate: Timestamp) {
            val viewModel = dialog.shoppingViewModel
            val from = viewModel.startDate.value ?: startDate
            val to = viewModel.endDate.value ?: endDate
            // toList gives the view model its own copy, so later taps that change the dialog's
            // list do not change mallNameList.
            viewModel.mallNameList = shoppingMallCodes.toList()
            viewModel.fromDateLive.value = from
            viewModel.toDateLive.value = to
            viewModel.searchOrders(viewModel.mallNameList, from, to)
        }
    }

    /**
     * Null until onCreateView runs; every binding!! below throws if it is reached before then.
     */
    private var binding: ServiceSelectionBinding? = null
    /**
     * Resolved through Koin on first use; it supplies the code-to-index map and the typed array of
     * circle logos used by the adapter.
     */
    private val mallIconProvider by inject<CategoryResources>()

    // Shared with the shopping screen through its navigation back stack entry
    val shoppingViewModel by viewModel<ShoppingReportViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.shoppingFragment) }
    )
    var defaultDurationIndex: Int = 3

    /** The chosen period's index (3: dates picked by hand) and malls, as the click dispatchers read them. */
    val selectedTypeCount: Int
        get() = defaultDurationIndex
    /**
     * Returns the same value as selectedTypeCount.
     */
    val periodType: Int
        get() = defaultDurationIndex
    val key: List<String>
        get() = selectedMallCodes

    fun viewModel(): ShoppingReportViewModel = shoppingViewModel

    /**
     * Obtained only on first access. onDestroy recycles it only if it was obtained, so the array
     * is never loaded just to be released.
     */
    val dateTypeIdsArray = lazy {
        resources.obtainTypedArray(R.array.shopping_record_date_type_ids)
    }

    /**
     * Holds codes in the order they were added: first the ones copied from the view model, then
     * the ones tapped.
     */
    internal val selectedMallCodes = arrayListOf<String>()
    /**
     * With no mall chosen, the button is greyed and disabled, so confirming always has at least
     * one code to pass on.
     */
    internal fun updateConfirmButton() {
        if (selectedMallCodes.isEmpty()) {
            setConfirmButtonStyle(R.color.gray_4, R.color.gray_1, false)
        } else {
            setConfirmButtonStyle(R.color.white, R.color.gray_6, true)
        }
    }

    /**
     * Both colours are resource ids, resolved here with no theme.
     */
    private fun setConfirmButtonStyle(
        textColor: Int,
        backgroundColor: Int,
        isEnabled: Boolean
    ) {
        binding!!.firstButton.run {
            setEnabled(isEnabled)
            setTextColor(resources.getColor(textColor, null))
            setBackgroundColor(resources.getColor(backgroundColor, null))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val view = inflater.inflate(R.layout.bottom_dialog_shopping_select_date, container, false)

        // Looks up a child by id and fails right away with the resource name if it is missing,
        // instead of later at first use.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views the layout must contain even though the binding does not keep them
        requireChild<MaterialButton>(R.id.btn_detail_date)
            val secondButton = requireChild<MaterialButton>(R.id.btn_end_date)
        requireChild<MaterialButton>(R.id.btn_one_month)
        requireChild<MaterialButton>(R.id.btn_one_week)
            val firstButton = requireChild<MaterialButton>(R.id.btn_search)
        requireChild<MaterialButton>(R.id.btn_six_month)
            val thirdButton = requireChild<MaterialButton>(R.id.btn_start_date)
            val icon = requireChild<ImageView>(R.id.iv_cancel)
            val recyclerView = requireChild<RecyclerView>(R.id.rv_shopping)
            val toggleGroup = requireChild<MaterialButtonToggleGroup>(R.id.tg_duration)
            val defaultDate = requireChild<TextView>(R.id.tv_duration)
            val note = requireChild<TextView>(R.id.tv_title)
            val warning = requireChild<TextView>(R.id.tv_type)
        requireChild<DividerView>(R.id.v_dash)
        requireChild<DividerView>(R.id.view_divider)

        // The layout's root must be a ConstraintLayout; any other root throws ClassCastException
        // here.
        val root = view as ConstraintLayout
        // The arguments follow the binding constructor's order: confirm, end date, start date,
        // then cancel icon, grid, toggle group and the three texts.
        binding = ServiceSelectionBinding((root), firstButton, secondButton, thirdButton, icon, recyclerView, toggleGroup, defaultDate, note, warning)
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        if (dateTypeIdsArray.isInitialized()) {
            dateTypeIdsArray.value.recycle()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pre-selects the malls the view model already holds, so reopening the sheet shows the
        // previous choice.
        selectedMallCodes.addAll(shoppingViewModel.mallNameList)
        val shoppingMallAdapter = ShoppingMallAdapter()
        binding!!.recyclerView.run {
            adapter = shoppingMallAdapter
            // Spacing is 22 dp converted with the system density, for example 66 px at density
            // 3.0, and is split across 5 columns.
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 5,
                    spacing = (22 * Resources.getSystem().displayMetrics.density).toInt(),
                    includeEdge = false,
                )
            )
        }
        shoppingMallAdapter.submitList(shoppingViewModel.mallNames)

        binding!!.icon.setOnClickListener {
            dismiss()
        }

        // The confirm tap is handled by ActionClickListener, which receives this dialog.
        binding!!.firstButton.setOnClickListener(ActionClickListener(this, 16))

        // Nothing happens while the view model has no start date or the fragment has no activity.
        // The picker opens on the current start.
        binding!!.thirdButton.setOnClickListener {
            val startDate = shoppingViewModel.startDate.value ?: return@setOnClickListener
            val fm =
                activity?.supportFragmentManager ?: return@setOnClickListener
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(startDate.toEpochMilliseconds())
                .build()

            // A new start keeps the current end, or falls back to the constructor's end date while
            // no end is set.
            datePicker.addOnPositiveButtonClickListener { selection ->
                val startTime = Timestamp.fromEpochMilliseconds(selection)

                // A new start keeps the view model's current end, or the constructor end date
                // while no end is set.
                shoppingViewModel.updateDateRange(
                    startTime,
                    shoppingViewModel.endDate.value ?: endDateInstant,
                )
            }
            datePicker.show(fm, null)
        }
        binding!!.secondButton.setOnClickListener {
            // The end picker likewise needs a current end date to open on.
            val endDate = shoppingViewModel.endDate.value ?: return@setOnClickListener
            val fm =
                activity?.supportFragmentManager ?: return@setOnClickListener
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(endDate.toEpochMilliseconds())
                .build()

            datePicker.addOnPositiveButtonClickListener { selection ->
                val endTime = Timestamp.fromEpochMilliseconds(selection)
                // A picked end is dropped if no start date exists yet.
                val startDate = shoppingViewModel.startDate.value ?: return@addOnPositiveButtonClickListener
                shoppingViewModel.updateDateRange(
                    startDate,
                    endTime,
                )
            }
            datePicker.show(fm, null)
        }

        // The listener is added before check(), so the initial check below already reaches it.
        val dateInstantSelectedListener = ToggleListener(this)
        binding!!.toggleGroup.addOnButtonCheckedListener(dateInstantSelectedListener)
        // The view model's selectedItemIndex is mapped through the typed array of toggle button
        // ids to choose the button to check.
        binding!!.toggleGroup.check(
            DateTypeIndexResolver.resourceIdAt(
                dateTypeIdsArray.value,
                shoppingViewModel.selectedItemIndex,
            )
        )

        // Observing with viewLifecycleOwner stops the label updates when the view is destroyed,
        // even if the dialog object lives on.
        shoppingViewModel.startDate.observe(viewLifecycleOwner) { startInstant ->
            val formatter = getString(
                R.string.date_format_shopping_search

            )
            binding!!.thirdButton.text =
                startInstant.format(formatter)
        }

        shoppingViewModel.endDate.observe(viewLifecycleOwner)
        { endInstant ->
            val formatter = getString(
                R.string.date_format_shopping_search

            )


            binding!!.secondButton.setText(
                endInstant.format(formatter)
            )
        }

        // This runs after the observers are registered, so both buttons get labelled from this
        // range. It replaces any range the view model held, which with the no-argument constructor
        // is the default report period.
        shoppingViewModel.updateDateRange(startDateInstant,endDateInstant)
    }

    class ShoppingMallViewHolder constructor(
        val binding: ProfileImageBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * A mall is identified only by its code string, so identity and content compare the same way.
     */
    private class StringDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    internal inner class ShoppingMallAdapter :
        ListAdapter<String, ShoppingMallViewHolder>(StringDiffCallback()) {

        /**
         * Each bind sets the logo, the selection ring and a fresh click listener tied to the
         * current code, because holders are reused for other positions.
         */
        override fun onBindViewHolder(holder: ShoppingMallViewHolder, position: Int) {
            val shoppingMallCode = getItem(position)
            val binding = holder.binding

            // No image is set when the code has no index or the resolver throws; an exception here
            // is turned into null instead of crashing the bind.
            mallIconProvider.shoppingMallCodeIndex[shoppingMallCode]?.let { index ->
            try {
                DateTypeIndexResolver.resourceIdAt(mallIconProvider.shoppingCircleLogos, index)
            } catch (e: Exception) {
                null
            }
        }?.let { logoResId ->
            binding.profileImage.setImageResource(logoResId)
        }
            // The ring colour is taken from selectedMallCodes at bind time, matching the colours
            // ShoppingMallClickListener applies on a tap.
            if (selectedMallCodes.contains(shoppingMallCode)) {
                binding.profileImage.circleStrokeColor = resources.getColor(R.color.mainpink_0, null)
            } else {
                binding.profileImage.circleStrokeColor = resources.getColor(R.color.gray_2, null)
            }
            binding.profileImage.circleStrokeWidth = 3.0f

            binding.root.setOnClickListener(
                ShoppingMallClickListener(
                    outer = this@ShoppingSelectDateDialog,
                    shoppingMallCode = shoppingMallCode,
                    binding = binding,
                )
            )
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingMallViewHolder {
            return with(ProfileImageBinding.inflate(layoutInflater, parent, false)) {
                ShoppingMallViewHolder(this)
            }
        }
    }

    /**
     * Splits spacing so every gap between neighbouring columns adds up to the full spacing.
     * Without edges, with spacing 66 and 5 columns, column 0 gets left 0 and right 53, column 1
     * gets left 13 and right 40, and column 4 gets left 52 and right 0. Each right plus the next
     * column's left is 66.
     */
    private inner class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The column comes from the adapter position, so the result does not depend on which
            // views are currently laid out.
            val itemPosition = parent.getChildAdapterPosition(view)

            val column = itemPosition % spanCount
            // With edges, the outer sides get spacing too, and only the first row (positions below
            // spanCount) gets a top offset.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (itemPosition < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            }
        }
    }
}
