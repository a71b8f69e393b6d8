/*
 * Shows a popup with the points just earned and the user's total point balance. Before display,
 * the caller sets pointsToAdd. onCreateView binds the required views and clears the window
 * background. onViewCreated logs the screen view, shows the earned points and starts a one-year
 * reward status fetch in the view model's scope. That fetch writes into totalPoints. An observer
 * tied to the view lifecycle formats that total into its text view.
 */
package transaction.dialog

import app.analytics.trackScreenView
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.databinding.TransactionPointDoneBinding
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.common.util.DateDuration
import app.common.util.formatThousands

class TransactionPointDoneDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_transaction_point_done, container, false)
        // Bind the required child views; report the first one that is missing
        var missingId = R.id.iv_close
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (closeButton != null) {
            missingId = R.id.iv_icon
            // The icon view must exist, but it is not kept in the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon) != null) {
                missingId = R.id.tv_point
                val pointText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_point)
                if (pointText != null) {
                    missingId = R.id.tv_subtitle
                    val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_subtitle)
                    if (subtitleText != null) {
                        missingId = R.id.tv_title
                        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                        if (titleText != null) {
                            missingId = R.id.tv_total_point
                            val totalPointText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_point)
                            if (totalPointText != null) {
                                binding = TransactionPointDoneBinding(view as CardView, closeButton, pointText, subtitleText, titleText, totalPointText)
                                // A transparent window background leaves only the CardView's own
                                // shape visible instead of the default dialog frame.
                                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                return view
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
        this.binding = null
    }

    // region【Variables】
    var pointsToAdd: Int = 0
    private var binding: TransactionPointDoneBinding? = null
    /**
     * Resolved through Koin on first access, not through a ViewModelProvider.
     */
    private val viewModel by inject<TransactionPointDoneViewModel>()
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(getString(R.string.analytics_transaction_done_point_popup))

        binding!!.apply {
            pointText.text = getString(R.string.sales_done_dialog_get_point_format, pointsToAdd)
            // region【Event】閉じる
            closeButton.setOnClickListener {
                dismiss()
            }
            // endregion
        }

        // region【Total Point】
        viewModel.viewModelScope.launch {
            // A failure shows a total of 0 rather than leaving the text empty.
            viewModel.rewardUsecase.getRewardStatus(DateDuration.FOR_ONE_YEAR).fold(
                onSuccess = { viewModel.totalPoints.value = it.balance },
                onFailure = { viewModel.totalPoints.value = 0L }
            )
        }
        // endregion
        // region【Observe】Total Point
        viewModel.totalPoints.observe(viewLifecycleOwner) {
            // The balance is turned to its decimal string before formatThousands adds separators.
            binding!!.totalPointText.text = getString(R.string.sales_done_dialog_total_point_format, it.toString().formatThousands())
        }
        // endregion

    }

    companion object {

    }
}
