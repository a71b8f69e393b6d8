/*
 * A bottom sheet that lets the user pick one number from a list. The caller must set title and
 * data before the view is created, and may set selectedIndex, formatter and onSelected.
 * onCreateView binds the views, onViewCreated fills the picker, and the confirm button reports the
 * choice and then dismisses.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.PickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.teltadex.myd.R

class NumberPickerDialog : BottomSheetDialogFragment() {

    /**
     * The binding exists only from onCreateView to onDestroyView.
     */
    private var binding: PickerBinding? = null

    lateinit var title: String
    lateinit var data: List<Number>
    /**
     * This index is shown first and must lie within data's indices.
     */
    var selectedIndex: Int = 0
    var formatter: (Number) -> String = { it.toString() }
    var onSelected: (Pair<Int, Number>) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_dialog_number_picker, container, false)
        // 필수 뷰를 하나씩 찾고, 없으면 그 뷰의 ID 로 예외를 던진다
        var missingId = R.id.button_input
        val button = ViewBindings.findChildViewById<Button>(view, R.id.button_input)
        if (button != null) {
            missingId = R.id.imageView_cancel
            val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_cancel)
            if (iconView != null) {
                missingId = R.id.numberPicker
                val picker = ViewBindings.findChildViewById<NumberPicker>(view, R.id.numberPicker)
                if (picker != null) {
                    missingId = R.id.textView_title
                    val labelText = ViewBindings.findChildViewById<TextView>(view, R.id.textView_title)
                    if (labelText != null) {
                        missingId = R.id.view_line
                        val line = ViewBindings.findChildViewById<View>(view, R.id.view_line)
                        if (line != null) {
                            val layout = view as ConstraintLayout
                            binding = PickerBinding(layout, button, iconView, picker, labelText, line)
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            labelText.text = title
            picker.run {
                minValue = 0
                // The picker runs over indices, for example 0..2 for [10, 20, 30], and shows
                // formatter labels.
                maxValue = data.lastIndex
                value = selectedIndex
                displayedValues = data.map(formatter).toTypedArray()
            }
            button.setOnClickListener {
                // With the picker at 2 over [10, 20, 30], this sends (2, 30).
                onSelected(picker.value to data[picker.value])
                dismiss()
            }
            iconView.setOnClickListener { dismiss() }
        }
    }

    companion object
}
