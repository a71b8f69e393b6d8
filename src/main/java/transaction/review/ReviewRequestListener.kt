/*
 * Completion callback for a review-info request. On success it stores the returned ReviewInfo in
 * the shared reference, then launches the review flow with it if the fragment is still attached,
 * handing that flow's outcome to ReviewLaunchListener. On failure it casts the task's exception to
 * ReviewException and logs its error code. The reference is a mutable holder, so any code holding
 * the same Ref sees the stored ReviewInfo afterwards.
 */
package transaction.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import com.google.android.gms.internal.measurement.AppLogger
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

import io.teltadex.myd.ui.transaction.complete.TransactionCompleteFragment

import kotlin.jvm.internal.Ref

class ReviewRequestListener(
    private val reviewInfo: Ref.ObjectRef<ReviewInfo?>,
    private val fragment: TransactionCompleteFragment,
    private val manager: ReviewManager
) : OnCompleteListener<ReviewInfo?> {
    override fun onComplete(task: Task<ReviewInfo?>) {
        if (task.isSuccessful()) {
            AppLogger.info("TransactionCompleteFragment::showInAppReview::request.addOnCompleteListener success")
            // We can get the ReviewInfo object
            reviewInfo.element = task.getResult()
            // The request completes asynchronously, and checking isAdded first keeps
            // requireActivity from throwing if the fragment was detached in the meantime.
            if (fragment.isAdded) {
                val flow: Task<Void> =
                    manager.launchReviewFlow(fragment.requireActivity(), reviewInfo.element!!)
                flow.addOnCompleteListener(
                    ReviewLaunchListener()
                )
            }
        } else {
            // There was some problem, log or handle the error code.
            val infoError: ReviewException = task.getException() as ReviewException
            infoError.let {
                AppLogger.error("onCreate::request.reviewErrorCode:;${it.errorCode}")
            }
        }
    }
}
