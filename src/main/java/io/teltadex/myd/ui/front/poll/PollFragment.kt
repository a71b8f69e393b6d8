/*
 * Shows the poll web page in a state-keeping local-host WebView fragment and forwards the page's
 * analytics bridge calls to native tracking functions. Each handler launches a coroutine that
 * tracks the data first, then answers the page through invokeSuccessCallback with true. The start
 * page comes from the fragment arguments.
 */
package io.teltadex.myd.ui.front.poll

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.logWebSubmit
import app.analytics.trackScreenWebSubmit
import app.analytics.trackWebSubmit
import app.keepstate.KeepStateLocalHostWebViewFragment
import kotlinx.coroutines.launch

/**
 * 설문 화면
 */
class PollFragment : KeepStateLocalHostWebViewFragment() {
    override fun onSendAFEvent(functionName: String, callback: String?, data: String) {
        lifecycleScope.launch {
            logWebSubmit(requireContext(), data)
            // The success callback runs only after logWebSubmit returns, and it always passes
            // true.
            invokeSuccessCallback(functionName, callback, true)
        }
    }

    override fun onSendGAEvent(functionName: String, callback: String?, data: String) {
        lifecycleScope.launch {
            trackWebSubmit(data)
            invokeSuccessCallback(functionName, callback, true)
        }
    }

    override fun onSendGAScreenEvent(functionName: String, callback: String?, data: String) {
        lifecycleScope.launch {
            trackScreenWebSubmit(data)
            invokeSuccessCallback(functionName, callback, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pending = false
        val detailPath = arguments?.getString("detailPath")
        // A "detailPath" argument such as "/poll/5" is loaded as given; when it is absent, "/poll"
        // opens.
        if (detailPath != null) loadUrlPath(detailPath) else loadUrlPath("/poll")
    }
}
