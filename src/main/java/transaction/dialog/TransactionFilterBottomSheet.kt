/*
 * Shows a bottom sheet for picking one receipt filter and hands the pick back to the previous
 * screen. onCreateView checks and binds the child views. onViewCreated then adds one radio button
 * per filter label taken from the view model it shares with the receipt graph. On confirm, the
 * checked button's id, which is its position, goes to onFilterSelected. The callback installed in
 * onCreate writes that position and its status code into the previous back-stack entry's saved
 * state under NAV_RESULT_KEY, then the sheet is dismissed.
 */
package transaction.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.analytics.NAV_RESULT_KEY
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.RadioChoiceBinding
import app.databinding.RadioPairBinding
import io.teltadex.myd.R
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionFilterBottomSheet : BottomSheetDialogFragment() {

    private var binding: RadioChoiceBinding? = null
    /**
     * The view model is scoped to the nav_graph_receipt back-stack entry, so it is shared with the
     * other screens of that graph; getBackStackEntry throws if that graph is not on the back
     * stack.
     */
    private val viewModel: TransactionDetailViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_receipt) })

    /**
     * Position of the filter to preselect; read from the arguments in onCreate, 0 when there are
     * none.
     */
    private var selectedIndex = 0
    /**
     * Any value assigned before onCreate is overwritten there; the first argument is the previous
     * position, the second the newly checked one.
     */
    var onFilterSelected: ((index: Int, position: Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_transaction_filter_bottom_sheet, container, false)
        // Bind the required child views; report the first one that is missing
        var missingId = R.id.btn_check
        val button = ViewBindings.findChildViewById<Button>(view, R.id.btn_check)
        if (button != null) {
            missingId = R.id.iv_close
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            if (icon != null) {
                missingId = R.id.rg_filter
                val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.rg_filter)
                if (radioGroup != null) {
                    missingId = R.id.tv_filter_title
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_filter_title)
                    if (title != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        val root = view as ConstraintLayout
                        this.binding = RadioChoiceBinding(root, button, icon, radioGroup, title)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedIndex = arguments?.getInt("arg_selected_index") ?: 0
        // The receipt list gets the chosen filter and the status code it keeps back.
        onFilterSelected = { _, position ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                NAV_RESULT_KEY, bundleOf("arg_filteredIndex" to position, "arg_payment_pending" to PENDING_CODES[position]),
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the sheet holding views after they are destroyed; the
        // binding!! accesses assume a live view.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The number of labels decides how many radio buttons are built, and their order decides
        // each button's position.
        val termsList = viewModel.getReceiptFilters(requireContext())

        binding!!.apply {
            for (i in 0 until termsList.size) {
                // Inflated without a parent; the RadioGroup becomes its parent in addView below.
                val itemView = layoutInflater.inflate(R.layout.item_select_filter, null, false)
                    ?: throw NullPointerException("rootView")
                val radioButton = itemView as RadioButton
                val binding = RadioPairBinding(radioButton, radioButton)
                binding.root.apply {
                    // Adding an already checked button makes the RadioGroup record it as checked,
                    // so the preselection shows without a click.
                    isChecked = i == selectedIndex
                    // Using the position as the view id makes checkedRadioButtonId equal the
                    // position, e.g. the third label gets id 2.
                    id = i
                    text = termsList[i]
                    setTextAppearance(R.style.TextAppearance_Myd_paragraph_2)
                }
                radioGroup.addView(binding.root)
            }
            icon.setOnClickListener { dismiss() }
            button.setOnClickListener {
                val checkedId = radioGroup.checkedRadioButtonId
                // Sends the old selection and the newly checked position before the sheet closes.
                onFilterSelected?.invoke(selectedIndex, checkedId)
                // Kept as the new selection in case the sheet outlives the dismiss call.
                selectedIndex = checkedId
                dismiss()
            }
        }
    }

    companion object {
        /** The receipt status code each filter keeps (all, complete, waiting, ended), as the receipt list reads it. */
        private val PENDING_CODES = intArrayOf(0, 5, 1, 4)
    }
}
