/*
 * Loads a web page in a state-keeping web view fragment, from a path in the arguments or a fixed
 * default, and answers two event calls from the page by recording their data and then reporting
 * success to its callback.
 */
package io.teltadex.myd.ui.front.my

import app.analytics.trackScreenWebSubmit
import app.analytics.trackWebSubmit
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.AppLogger
import app.keepstate.KeepStateLocalHostWebViewFragment
import kotlinx.coroutines.launch

class FaqFragment : KeepStateLocalHostWebViewFragment() {

    override fun onSendGAEvent(functionName: String, callbackId: String?, data: String) {
        // Launched in the fragment's lifecycle scope, so recording and callback are cancelled if
        // the fragment is destroyed first; the result sent back is always true.
        lifecycleScope.launch {
            trackWebSubmit(data)
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    override fun onSendGAScreenEvent(functionName: String, callbackId: String?, data: String) {
        lifecycleScope.launch {
            trackScreenWebSubmit(data)
            invokeSuccessCallback(functionName, callbackId, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.debug("FaqFragment, onViewCreated()")

        // A null argument bundle and a missing "detailPath" key both fall through to the default
        // path.
        val detailPath = arguments?.getString("detailPath")
        if (detailPath != null) {
            loadUrlPath(detailPath)
        } else {
            // faq 첫화면
            loadUrlPath("/direct/faq")
        }
    }
}
