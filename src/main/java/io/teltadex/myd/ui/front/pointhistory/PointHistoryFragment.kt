/*
 * Shows the point history web page in a state-keeping local-host WebView fragment and forwards the
 * page's analytics calls to native trackers. Each of the three bridge handlers runs one tracking
 * call in a coroutine, then calls invokeSuccessCallback with the page's function name and
 * callback. On view creation it picks the page path to load.
 */
package io.teltadex.myd.ui.front.pointhistory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.logWebSubmit
import app.analytics.trackScreenWebSubmit
import app.analytics.trackWebSubmit
import app.keepstate.KeepStateLocalHostWebViewFragment
import kotlinx.coroutines.launch

/**
 * 포인트 히스토리 화면
 */
class PointHistoryFragment : KeepStateLocalHostWebViewFragment() {
    override fun onSendAFEvent(functionName: String, callback: String?, data: String) {
        // lifecycleScope belongs to the fragment, so this work is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch {
            logWebSubmit(requireContext(), data)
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
        // When the "detailPath" argument is present, that path is loaded; with no arguments or no
        // such key, "/point" is used.
        if (detailPath != null) loadUrlPath(detailPath) else loadUrlPath("/point")
    }
}
