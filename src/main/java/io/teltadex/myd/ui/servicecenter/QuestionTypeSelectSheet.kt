/*
 * A bottom sheet that lets the user pick one question type and reports the choice through
 * onTypeSelected. onCreateView inflates the layout, fails fast on any missing view and wraps the
 * views in a binding. onViewCreated then applies displayMode and maps each type to its label. Each
 * label, when clicked, reports its type and closes the sheet, and the label for selectedType is
 * highlighted. The caller must set onTypeSelected, displayMode and selectedType before the view is
 * created, because they are only read in onViewCreated.
 */
package io.teltadex.myd.ui.servicecenter

import app.analytics.DimenUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.QuestionTypeSelectBinding
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.DividerView
import kotlin.properties.Delegates
import servicecenter.QuestionType

class QuestionTypeSelectSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read with a non-null assertion in onViewCreated.
     */
    private var binding: QuestionTypeSelectBinding? = null

    var onTypeSelected: ((QuestionType) -> Unit)? = null
    /**
     * Only the value 1 changes anything: it hides the "all" label and re-pads the common label.
     */
    var displayMode = 0
    var selectedType: QuestionType? = null

    /**
     * Delegates.notNull makes any read before onViewCreated assigns it throw
     * IllegalStateException, so updateTextColors is only usable after the view exists.
     */
    private var questionTypeMap: Map<QuestionType, TextView> by Delegates.notNull()

    /**
     * Matches labels by view id, not by type: for example, passing tvError's id gives that label
     * gray_7 and all other labels gray_4.
     */
    fun updateTextColors(id: Int) {
        val color1 = resources.getColor(R.color.gray_7, null)
        val color2 = resources.getColor(R.color.gray_4, null)

        for ((key, value) in questionTypeMap) {
            if (id == value.id) {
                value.setTextColor(color1)
            } else {
                value.setTextColor(color2)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view =
            inflater.inflate(
                R.layout.bottom_dialog_service_center_type_select,
                container,
                false,
            )

        // Returning Nothing lets each elvis below yield a non-null view type, and the message
        // names the missing resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The divider is looked up only so that inflation fails early if it is absent; the result
        // is not kept.
        view.findViewById<DividerView>(R.id.dv) ?: missingView(R.id.dv)
        val ivCancel = view.findViewById<ImageView>(R.id.iv_cancel) ?: missingView(R.id.iv_cancel)
        val tvAll = view.findViewById<TextView>(R.id.tv_all) ?: missingView(R.id.tv_all)
        val tvCommon = view.findViewById<TextView>(R.id.tv_common) ?: missingView(R.id.tv_common)
        val tvError = view.findViewById<TextView>(R.id.tv_error) ?: missingView(R.id.tv_error)
        val tvInquiry = view.findViewById<TextView>(R.id.tv_inquiry) ?: missingView(R.id.tv_inquiry)
        val tvPoint = view.findViewById<TextView>(R.id.tv_point) ?: missingView(R.id.tv_point)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title) ?: missingView(R.id.tv_title)

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding =
            QuestionTypeSelectBinding(
                view as ConstraintLayout,
                ivCancel,
                tvAll,
                tvCommon,
                tvError,
                tvInquiry,
                tvPoint,
                tvTitle,
            )

        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!
        val tvAll = binding.tvAll
        val tvCommon = binding.tvCommon

        // Mode 1 hides the "all" option and pads the option that then comes first.
        if (displayMode == 1) {
            tvAll.visibility = View.GONE

            // dpToPx converts 26 dp and 14 dp for the current density, and toInt truncates any
            // fraction of a pixel.
            val height1 = DimenUtils.dpToPx(requireContext(), 26)
            val height2 = DimenUtils.dpToPx(requireContext(), 14)

            tvCommon.setPadding(0, height1.toInt(), 0, height2.toInt())
        }

        binding.ivCancel.setOnClickListener {
            dismiss()
        }

        // mapOf keeps insertion order, so the loop below visits the types in the order listed.
        val questionTypeMap =
            mapOf(
                QuestionType.QUESTION_TYPE_ALL to tvAll,
                QuestionType.QUESTION_TYPE_COMMON to tvCommon,
                QuestionType.QUESTION_TYPE_ERROR to binding.tvError,
                QuestionType.QUESTION_TYPE_INQUIRY to binding.tvInquiry,
                QuestionType.QUESTION_TYPE_POINT to binding.tvPoint,
            )

        this@QuestionTypeSelectSheet.questionTypeMap = questionTypeMap

        // If selectedType is null or matches no entry, no label is recolored and all labels keep
        // their layout colors.
        for ((type, tv) in questionTypeMap) {
            tv.setOnClickListener {
                // The callback runs before dismiss, so the caller gets the type while the sheet is
                // still attached.
                onTypeSelected?.invoke(type)
                dismiss()
            }

            if (type == selectedType) {
                updateTextColors(tv.id)
            }
        }
    }

    companion object
}
