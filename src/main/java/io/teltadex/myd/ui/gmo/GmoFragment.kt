/*
 * Hosts a web page in the inherited WebView setup. The view is inflated, the inherited bridge is
 * attached to its WebView, and each URL that the view model publishes is loaded into the page. The
 * view model's start-up coroutine is launched last, after the observer is in place.
 */
package io.teltadex.myd.ui.gmo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import databinding.FragmentGmoBinding
import app.gmo2.GmoViewModel
import app.gmo2.GmoViewModelInitCoroutine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.webview.WebViewFragment

class GmoFragment : WebViewFragment() {
    private val viewModel: GmoViewModel by viewModel()

    private var binding: FragmentGmoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentGmoBinding.inflate(inflater, container).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAppInfo()

        val binding = binding!!
        // The fragment's lifecycleScope is passed in, so the bridge's work is tied to the
        // fragment's lifecycle.
        bridge.bindWebView(binding.webView, lifecycleScope, "odmpass_app")
        bridge.handler = null

        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            AppLogger.debug("gmofragment url $it")
            // Every value emitted replaces the page that is currently loaded.
            binding.webView.loadUrl(it)
        }

        // This runs in the view model's own scope, so destroying the view does not cancel it.
        viewModel.viewModelScope.launch(block = GmoViewModelInitCoroutine(viewModel, null))
    }
}
