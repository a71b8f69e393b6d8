package app.crypto

import attestation.AttestationCallbackAdapter
import ag.e_2
import ag.j_2
import bh.d_2

/**
 * Reports the outcome of a finished task to the completion handler.
 */
class TaskResultCallback(val completionHandler: AttestationCallbackAdapter) : e_2 {

    /**
     * Called when the task completes.
     *
     * @param task - The finished task.
     */
    override fun a(task: j_2) {
        var resultMessage: String? = null
        var status = false

        // Only m() reports status true. l() or k() reports false with h()'s text or a state
        // summary. Otherwise the handler is not called.
        if (task.m()) {
            // Successful result
            resultMessage = (task.i() as d_2).a()
            status = true
        } else if (task.l() || task.k()) {
            if (task.h() != null) {
                resultMessage = task.h().toString()
            } else {
                resultMessage = "Result : IsComplete[${task.l()}], IsCancelled[${task.k()}]"
            }
        } else {
            // Task not complete yet.
            return
        }

        completionHandler(status, resultMessage)
    }
}
