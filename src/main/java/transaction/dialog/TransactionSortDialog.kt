/*
 * Bottom sheet for picking one of four sort orders, returning the chosen code through a
 * caller-supplied callback. onCreateView builds the view binding by hand. onViewCreated checks the
 * button matching sortType and wires the radio group to a SortTypeChangeListener through a shared
 * Ref. The query button passes the Ref's latest code to onSortSelected and dismisses; the close
 * icon dismisses without calling it.
 */
package transaction.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import io.teltadex.myd.R

import kotlin.jvm.internal.Ref

import app.databinding.BottomDialogTransactionSortBinding

class TransactionSortDialog : BottomSheetDialogFragment() {

    private var binding: BottomDialogTransactionSortBinding? = null
    /**
     * Read only in onViewCreated, so it must be set before the view is created; the selection is
     * never written back here.
     */
    var sortType: String? = null
    /**
     * Read when the query button is clicked; if it is null, the click only dismisses.
     */
    var onSortSelected: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.bottom_dialog_transaction_sort, container, false
        )

        // id of the first required child that could not be found
        var missingId = R.id.btn_query
        // missingId is advanced before each lookup in a fixed order, so a failure names the first
        // absent view; e.g. if only rg_sort is absent, the error names rg_sort.
        val btnQuery = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_query)
        if (btnQuery != null) {
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            if (ivClose != null) {
                missingId = R.id.rb_ascending_point
                val rbAscendingPoint = ViewBindings.findChildViewById<AppCompatRadioButton>(view, R.id.rb_ascending_point)
                if (rbAscendingPoint != null) {
                    missingId = R.id.rb_created_time
                    val rbCreatedTime = ViewBindings.findChildViewById<AppCompatRadioButton>(view, R.id.rb_created_time)
                    if (rbCreatedTime != null) {
                        missingId = R.id.rb_descending_point
                        val rbDescendingPoint = ViewBindings.findChildViewById<AppCompatRadioButton>(view, R.id.rb_descending_point)
                        if (rbDescendingPoint != null) {
                            missingId = R.id.rb_started_time
                            val rbStartedTime = ViewBindings.findChildViewById<AppCompatRadioButton>(view, R.id.rb_started_time)
                            if (rbStartedTime != null) {
                                missingId = R.id.rg_sort
                                val rgSort = ViewBindings.findChildViewById<RadioGroup>(view, R.id.rg_sort)
                                if (rgSort != null) {
                                    missingId = R.id.tv_sort_title
                                    val tvSortTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sort_title)
                                    if (tvSortTitle != null) {
                                        // Reached only when all eight children exist; the root
                                        // must be a ConstraintLayout or this cast throws.
                                        val root = view as ConstraintLayout
                                        binding = BottomDialogTransactionSortBinding(
                                            root,
                                            btnQuery,
                                            ivClose,
                                            rbAscendingPoint,
                                            rbCreatedTime,
                                            rbDescendingPoint,
                                            rbStartedTime,
                                            rgSort,
                                            tvSortTitle
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here with a NullPointerException that names its resource, so no
        // partial binding is ever stored.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {

            ivClose.setOnClickListener { dismiss() }

            // Preselection runs before the listener is attached, so it bypasses
            // SortTypeChangeListener; a null or unknown code leaves every button unchecked.
            when (sortType) {
                "01" -> rbStartedTime.isChecked = true
                "02" -> rbDescendingPoint.isChecked = true
                "03" -> rbAscendingPoint.isChecked = true
                "04" -> rbCreatedTime.isChecked = true
            }

            // shared with the listener so the query button sees the latest selection
            val tempSortType = Ref.ObjectRef<String>().apply { element = sortType ?: "01" }
            // The Ref starts at sortType, or "01" if null, so an unchanged selection returns that
            // code even when no button shows as checked.
            rgSort.setOnCheckedChangeListener(SortTypeChangeListener(tempSortType))

            // The callback runs before dismiss, with whatever code the Ref holds at click time.
            btnQuery.setOnClickListener { onSortSelected?.invoke(tempSortType.element); dismiss() }
        }
    }

    companion object
}
