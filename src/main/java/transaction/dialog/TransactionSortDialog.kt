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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.internal.c_2

import io.teltadex.myd.R

import kotlin.jvm.internal.Ref

import app.databinding.BottomDialogTransactionSortBinding

class TransactionSortDialog : BottomSheetDialogFragment() {

    private var binding: BottomDialogTransactionSortBinding? = null
    /**
     * The caller sets this code, "01" to "04", and the callback before showing the sheet. The
     * callback receives the chosen code.
     */
    var sortType: String? = null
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
        // Lookups run in layout order. missingId is updated before each lookup, so the exception
        // names the first view that is absent.
        val btnQuery = c_2.q(R.id.btn_query, view) as MaterialButton?
        if (btnQuery != null) {
            missingId = R.id.iv_close
            val ivClose = c_2.q(R.id.iv_close, view) as ImageView?
            if (ivClose != null) {
                missingId = R.id.rb_ascending_point
                val rbAscendingPoint = c_2.q(R.id.rb_ascending_point, view) as AppCompatRadioButton?
                if (rbAscendingPoint != null) {
                    missingId = R.id.rb_created_time
                    val rbCreatedTime = c_2.q(R.id.rb_created_time, view) as AppCompatRadioButton?
                    if (rbCreatedTime != null) {
                        missingId = R.id.rb_descending_point
                        val rbDescendingPoint = c_2.q(R.id.rb_descending_point, view) as AppCompatRadioButton?
                        if (rbDescendingPoint != null) {
                            missingId = R.id.rb_started_time
                            val rbStartedTime = c_2.q(R.id.rb_started_time, view) as AppCompatRadioButton?
                            if (rbStartedTime != null) {
                                missingId = R.id.rg_sort
                                val rgSort = c_2.q(R.id.rg_sort, view) as RadioGroup?
                                if (rgSort != null) {
                                    missingId = R.id.tv_sort_title
                                    val tvSortTitle = c_2.q(R.id.tv_sort_title, view) as TextView?
                                    if (tvSortTitle != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws.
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

            // A null or unknown code leaves every button unchecked. The shared selection below
            // still starts at "01".
            when (sortType) {
                "01" -> rbStartedTime.isChecked = true
                "02" -> rbDescendingPoint.isChecked = true
                "03" -> rbAscendingPoint.isChecked = true
                "04" -> rbCreatedTime.isChecked = true
            }

            // shared with the listener so the query button sees the latest selection
            val tempSortType = Ref.ObjectRef<String>().apply { element = sortType ?: "01" }
            // Attached after the initial check is set, so that check never reaches the listener.
            // The seeded value covers it instead.
            rgSort.setOnCheckedChangeListener(SortTypeChangeListener(tempSortType))

            // If the user changes nothing, the initial code is sent. With no callback set, the
            // button only dismisses.
            btnQuery.setOnClickListener { onSortSelected?.invoke(tempSortType.element); dismiss() }
        }
    }

    companion object
}
