/*
 * Hosts a WebView that loads pages from a local HTTP server kept in an activity-scoped view model,
 * and attaches it to the JS bridge. Back presses go through the WebView's history before falling
 * back to fragment navigation or finishing the activity. From page start until content is
 * committed visible, the page listener hides the WebView and can show a loading view. The binding
 * is created in onCreateView, bound to the bridge in onViewCreated, and unbound in onDestroyView,
 * where it is cleared unless keepBinding is set.
 */
package app.webview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.AppLogger
import databinding.FragmentWebviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.jsbridge.PageListener
import app.server2.awaitPort

open class LocalHostWebViewFragment : WebViewFragment() {
    protected var _binding: FragmentWebviewBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView
     * has cleared it; the page listener and loadUrlPath use _binding with safe calls instead.
     */
    private val binding: FragmentWebviewBinding get() = _binding!!
    // true이면 onDestroyView에서 바인딩을 해제하지 않음
    var keepBinding = false
    // false이면 페이지 로딩 중에 로딩 뷰를 보이지 않음
    var isAnimate = true
    private val viewModel: ResourceServerViewModel by activityViewModel()
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 내비게이션 백스택이 비어 있으면 액티비티 종료, 아니면 이전 화면으로 이동
            val navigateBack: () -> Unit = {
                if (findNavController().currentBackStack.value.isEmpty()) requireActivity().finish()
                else findNavController().popBackStack()
            }
            val webview = binding.webViewLocalhost
            val backForwardList = webview.copyBackForwardList()
            // Web history is used only past the first entry, so at currentIndex 0 (the first
            // loaded page) the press goes straight to navigateBack.
            if (backForwardList.currentIndex > 0 && webview.canGoBack()) {
                try {
                    val originalUrl = backForwardList.getItemAtIndex(0).originalUrl
                    val currentItem = backForwardList.currentItem
                    // If the current entry's URL equals the first entry's original URL, the
                    // WebView counts as back at its start page, so the fragment navigates instead
                    // of stepping back in web history.
                    if (currentItem?.url == originalUrl) {
                        navigateBack()
                    } else {
                        webview.goBack()
                    }
                } catch (e: Exception) {
                    AppLogger.error(
                        "LocalHostWebViewFragment, onBackPressedCallback",
                        e
                    )
                    // If reading the history throws, the press still falls back to web navigation
                    // after logging.
                    webview.goBack()
                }
            } else navigateBack()
        }

    }
    private val pageLoadListener = object : PageListener {
        override fun onPageStarted(view: WebView?) {
            AppLogger.debug("LocalHostWebView, pageLoadListener, onStarted")
            // 새 페이지가 표시될 때까지 웹뷰를 숨김
            view?.visibility = View.INVISIBLE
            // The loading view is shown only when isAnimate is true, but onPageCommitVisible hides
            // it either way.
            if (isAnimate) _binding?.loadingView?.visibility = View.VISIBLE
        }

        override fun onPageCommitVisible(view: WebView?) {
            AppLogger.debug("LocalHostWebView, pageLoadListener, onPageCommitVisible")
            view?.visibility = View.VISIBLE
            _binding?.loadingView?.visibility = View.GONE
        }
    }

    fun loadUrlPath(relativePath: String) {
        lifecycleScope.launch {
            val server = viewModel.httpServer
            val port = withContext(Dispatchers.IO) { server.awaitPort() }
            val url = "http://localhost:${port}${relativePath}"
            AppLogger.info("handleFirebaseDeeplink LocalHostWebViewFragment url : $url")
            // The view may have been destroyed while the port was awaited; the safe call then
            // skips the load.
            _binding?.webViewLocalhost?.loadUrl(url)
        }
    }

    final override fun onAttach(context: Context){
        super.onAttach(context)

        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding the WebView and clearing the page listener keep the bridge from holding the
        // destroyed view.
        with(bridge) {
            bindWebView(null, null, "odmpass_app")
            pageListener = null
        }
        if (!keepBinding) _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.debug("LocalHostWebViewFragment, onViewCreated")

        val webView = binding.webViewLocalhost
        bridge.bindWebView(webView, lifecycleScope, "odmpass_app")
        bridge.pageListener = pageLoadListener

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least STARTED and is cancelled when it drops
            // below; the emitted values are not acted on here.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.downloadStatus.collect { }
                }
            }
        }
    }
}
