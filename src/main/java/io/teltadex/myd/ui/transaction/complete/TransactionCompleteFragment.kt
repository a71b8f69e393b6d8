/*
 * Shows the outcome of a transaction, using the result code, transaction type, points, company and
 * title read from the fragment arguments. onViewCreated turns the result code into an icon, title
 * and message, adjusts the step guide and buttons, and logs an analytics screen view. On success
 * it shows a points dialog, and when the type is also 0 it logs a purchase event. onStart
 * separately asks Play for an in-app review flow. The view binding is only valid between
 * onCreateView and onDestroyView.
 */
package io.teltadex.myd.ui.transaction.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.trackScreenView
import app.analytics.navigateSafely
import androidx.navigation.fragment.findNavController
import app.picker.MainActivityFragment
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import app.databinding.ButtonStepBinding
import transaction.dialog.TransactionPointDoneDialog
import io.teltadex.myd.R
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import transaction.review.ReviewRequestListener
import transaction.review.TransactionViewModel

class TransactionCompleteFragment : MainActivityFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * tree after it is destroyed.
     */
    private var binding: ButtonStepBinding? = null
    private val viewModel: TransactionViewModel by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = ButtonStepBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs each time the fragment starts, so a review flow is requested again on every return to
     * this screen.
     */
    override fun onStart() {
        super.onStart()
        // 리뷰 매니저 얻기
        val reviewManager = ReviewManagerFactory.create(requireContext())
        // A mutable holder shared with ReviewRequestListener, so that the completion callback has
        // somewhere to put the ReviewInfo it receives.
        val reviewInfo = Ref.ObjectRef<ReviewInfo?>()
        reviewManager.requestReviewFlow()
            .addOnCompleteListener(
                ReviewRequestListener(
                    reviewInfo,
                    this,
                    reviewManager
                )
            )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, and 0 is the success code below. Arguments
        // without a result code are therefore shown as a success.
        var resultCode = requireArguments().getInt("TRANSACTION_RESULT_CODE")
        val transactionType =
            requireArguments().getInt("TRANSACTION_TYPE")
        var point = requireArguments().getInt("TRANSACTION_POINT", 0)
        val company = requireArguments().getString("TRANSACTION_COMPANY").orEmpty()
        val title = requireArguments().getString("TRANSACTION_TITLE").orEmpty()
        // AppsFlyer purchase event
        if (resultCode == 0 && transactionType == 0) {
            val eventValue = HashMap<String, Any>().apply {
                put(AFInAppEventParameterName.CONTENT, title)      // 서비스명
                // The price is the point count, which is 0 when the argument is missing.
                put(AFInAppEventParameterName.PRICE, point) // 포인트
            }

            AppsFlyerLib.getInstance()
                .logEvent(
                    context,
                    AFInAppEventType.PURCHASE,
                    eventValue
                )
        }
        // Safe to unwrap here because onViewCreated runs after onCreateView has set the binding
        // and before onDestroyView clears it.
        val binding = binding!!
        with(binding) {
            // Icon, title and message shown in the result view for the result code
            val (resId, title, desc) = with(viewModel) {
                val context = requireContext()
                // Codes that share an outcome share a branch. For example, 1004 gives the closed
                // icon with the falid_1 strings. Codes 1009, 1099 and 1501 get the same stop icon
                // and falid_7 text as any unknown code.
                when (resultCode) {
                    0 -> Triple(
                        R.drawable.e_component_sucess,
                        context.getString(R.string.transaction_success, company),
                        context.getString(R.string.transaction_success_msg),
                    )

                    1003,
                    1004,
                    1008 -> Triple(
                        R.drawable.e_component_closed,
                        context.getString(R.string.transaction_falid_1),
                        context.getString(R.string.transaction_falid_1_msg),
                    )

                    1009,
                    1099,
                    1501 -> Triple(
                        R.drawable.e_component_stop,
                        context.getString(R.string.transaction_falid_7),
                        context.getString(R.string.transaction_falid_7_msg),
                    )

                    1098 -> Triple(
                        R.drawable.e_component_closed,
                        context.getString(R.string.transaction_falid_3),
                        context.getString(R.string.transaction_falid_3_msg),
                    )

                    1508 -> Triple(
                        R.drawable.e_component_error,
                        context.getString(R.string.transaction_falid_6),
                        context.getString(R.string.transaction_falid_6_msg),
                    )

                    1507 -> Triple(
                        R.drawable.e_component_error,
                        context.getString(R.string.transaction_falid_11),
                        context.getString(R.string.transaction_falid_11_msg),
                    )

                    2012 -> Triple(
                        R.drawable.e_component_error,
                        context.getString(R.string.transaction_falid_12),
                        context.getString(R.string.transaction_falid_12_msg),
                    )

                    else -> Triple(
                        R.drawable.e_component_stop,
                        context.getString(R.string.transaction_falid_7),
                        context.getString(R.string.transaction_falid_7_msg),
                    )
                }
            }

            // On any failure, only the second button stays visible, relabelled as a confirmation.
            if (resultCode != 0) {
                firstButton.visibility = View.GONE
                secondButton.text = getString(R.string.check)
                // This mapping matches the display mapping, except that 1009, 1099 and 1501 fall
                // into the generic fail screen together with the unknown codes.
                val analyticsScreen = when (resultCode) {
                    1003,
                    1004,
                    1008 -> getString(R.string.analytics_transaction_fail_done)

                    1098 -> getString(R.string.analytics_transaction_fail_drought)

                    1508 -> getString(R.string.analytics_transaction_fail_no_data)

                    2012 -> getString(R.string.analytics_transaction_fail_already_point)

                    1507 -> getString(R.string.analytics_transaction_fail_same_id)

                    else -> getString(R.string.analytics_transaction_fail_else)

                }
                trackScreenView(analyticsScreen)
                // For type 0, the step guide stays visible and its second step is marked as not
                // completed in the pink accent colour. For every other type, the guide is hidden
                // instead.
                if (transactionType == 0) {
                    stepGuideBinding.firstImage.setImageResource(R.drawable.bg_rect_8_mainpink_0)
                    stepGuideBinding.stepTwoText.text =
                        getString(R.string.analytics_market_proposal_not_completed)
                    stepGuideBinding.stepTwoText.setTextColor(
                        requireContext().getColor(R.color.mainpink_0)
                    )
                } else {
                    // INVISIBLE rather than GONE, so the guide still takes up its space and the
                    // layout below it does not shift.
                    stepGuideBinding.rootLayout.visibility = View.INVISIBLE
                    firstButton.visibility = View.GONE
                    secondButton.text = getString(R.string.check)
                }
            } else {
                // Shown every time the view is created on success, carrying the point count. The
                // fragment's own tag is reused as the dialog's tag.
                TransactionPointDoneDialog()
                    .also { it.pointsToAdd = point }
                    .show(childFragmentManager, tag)
                // Type 1 logs no success screen view and hides the guide and first button. Every
                // other type keeps them and logs the done screen.
                if (transactionType != 1) {
                    val analyticsScreen = getString(R.string.analytics_transaction_done)
                    trackScreenView(analyticsScreen)
                } else {
                    stepGuideBinding.rootLayout.visibility = View.INVISIBLE
                    firstButton.visibility = View.GONE
                    secondButton.text = getString(R.string.check)
                }
            }
            // Applied after the branches above, so the card always shows the icon and text chosen
            // from the result code.
            cardBinding.apply {
                resultIcon.setImageResource(resId)
                this.resultTitle.text = title
                resultMessage.text = desc
            }
            // The first button stays visible only on a success whose type is not 1. That is the
            // only case where receipts can be opened from here.
            firstButton.setOnClickListener { _ -> this@TransactionCompleteFragment.openTransactionHistory() }
            secondButton.setOnClickListener { this@TransactionCompleteFragment.navigateToService() }
        }
    }

    /** Opens the receipts, where this sale now shows. */
    private fun openTransactionHistory() {
        findNavController().navigateSafely(R.id.action_global_nav_graph_receipt)
    }

    /** Back to the data market, leaving the sale's screens. */
    private fun navigateToService() {
        val navController = findNavController()
        // Pops back to transactionFragment and keeps it on the stack. If that destination is not
        // on the back stack, popBackStack returns false and only this screen is popped.
        if (!navController.popBackStack(R.id.transactionFragment, false)) navController.popBackStack()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
