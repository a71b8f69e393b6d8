/*
 * Builds a push payload from a notification bundle's extras and sends it through the push
 * repository. Nothing is sent when the bundle has no Id.
 */
package app.ui.main

import android.os.Bundle
import com.google.android.gms.internal.measurement.AppLogger
import statistics.PushPayload

internal class SendPushFeedbackCoroutine(
    private val bundle: Bundle,
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        with(viewModel) {
            bundle.getString("Id")?.let {
                // Id must parse as a Long, or toLong throws. A missing Title, Body or MoveTo
                // becomes an empty string, and Body fills subTitle.
                val data = PushPayload(
                    id = it.toLong(),
                    title = bundle.getString("Title")?: "",
                    subTitle = bundle.getString("Body")?: "",
                    moveTo = bundle.getString("MoveTo")?: ""
                )

                AppLogger.info("MainActivityViewModel::sendPushFeedback::feedback : $data")

                pushUsecase.pushRepository.sendPushFeedback(data)
            }
        }
    }
}
