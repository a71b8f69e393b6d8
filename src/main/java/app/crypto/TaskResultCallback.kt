package app.crypto

import attestation.AttestationCallbackAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import bh.d_2

/**
 * Reports the outcome of a finished task to the completion handler.
 */
class TaskResultCallback(val completionHandler: AttestationCallbackAdapter) : OnCompleteListener<d_2> {

    /**
     * Called when the task completes.
     *
     * @param task - The finished task.
     */
    override fun onComplete(task: Task<d_2>) {
        var resultMessage: String? = null
        var status = false

        // Only m() reports status true. l() or k() reports false with h()'s text or a state
        // summary. Otherwise the handler is not called.
        if (task.isSuccessful) {
            // Successful result
            resultMessage = task.result.a()
            status = true
        } else if (task.isComplete || task.isCanceled) {
            if (task.exception != null) {
                resultMessage = task.exception.toString()
            } else {
                resultMessage = "Result : IsComplete[${task.isComplete}], IsCancelled[${task.isCanceled}]"
            }
        } else {
            // Task not complete yet.
            return
        }

        completionHandler(status, resultMessage)
    }
}
