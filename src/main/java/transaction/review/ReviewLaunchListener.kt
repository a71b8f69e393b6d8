/*
 * Completion callback for a launched in-app review flow that only logs whether the task succeeded,
 * with a distinct message for each outcome and no further action.
 */
package transaction.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import com.google.android.gms.internal.measurement.AppLogger

class ReviewLaunchListener : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        // Both branches only log, so a failed launch is neither retried nor passed back to the
        // fragment.
        if (task.isSuccessful()) {
            // The flow has finished.
            AppLogger.info("TransactionCompleteFragment::showInAppReview::manager.launchReviewFlow isSuccessful")
        } else {
            // There was some problem.
            AppLogger.info("TransactionCompleteFragment::showInAppReview::manager.launchReviewFlow fail")
        }
    }
}
