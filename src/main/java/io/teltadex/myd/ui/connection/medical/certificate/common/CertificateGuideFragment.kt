/*
 * Shows a web page whose URL comes from the "certImportGuideUrl" entry of an environment variable
 * store, reached through an injected CredentialViewModel. onCreateView builds a WebBinding by hand
 * and fails fast if a child view is missing. onViewCreated then reads that binding, so it must run
 * after a successful onCreateView and before onDestroyView clears it. The page loads only when an
 * active network exists; otherwise a not-connected layout is shown.
 */
package io.teltadex.myd.ui.connection.medical.certificate.common

import app.analytics.trackScreenView
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.picker.MainActivityFragment
import app.certificate2.CredentialViewModel
import com.airbnb.lottie.LottieAnimationView
import app.databinding.WebBinding
import app.envconfig.EnvironmentVarProvider
import io.teltadex.myd.R
import org.koin.android.ext.android.inject

class CertificateGuideFragment : MainActivityFragment() {

    private val config: CredentialViewModel by inject()
    /**
     * Holds the views only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var binding: WebBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_certificate_guide, container, false)
        // Looks up each required child view; the id of the first missing one is reported.
        var missingId = R.id.fp_progress
        val progress = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.fp_progress)
        if (progress != null) {
            missingId = R.id.layout_not_connected
            val layoutNotConnected = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_not_connected)
            if (layoutNotConnected != null) {
                missingId = R.id.webView
                val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
                if (webView != null) {
                    // The cast assumes the inflated root is a ConstraintLayout; any other root
                    // throws ClassCastException.
                    val root = view as ConstraintLayout
                    binding = WebBinding(root, progress, layoutNotConnected, webView)
                    return root
                }
            }
        }
        // Reached only when a lookup failed, so missingId names the first absent view. For
        // example, it is R.id.webView if progress and layoutNotConnected were both found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if onCreateView did not set the binding.
        val binding = binding!!
        trackScreenView(getString(R.string.analytics_connection_medical_certificate_copy_guide))

        // Looked up once per view creation; the result is passed to loadUrl unchanged.
        val range = EnvironmentVarProvider(config.userCredentialStore).get("certImportGuideUrl")

        with(binding.webView) {
            // The progress animation is shown at each page start and hidden at each page finish.
            this.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progress.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progress.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }
            }
            this.isHorizontalScrollBarEnabled = false
            this.isVerticalScrollBarEnabled = false
            this.setInitialScale(1)

            this.settings.apply {
                this.javaScriptEnabled = true
                this.useWideViewPort = true
                this.loadWithOverviewMode = true
                this.cacheMode = WebSettings.LOAD_DEFAULT
                this.domStorageEnabled = true
                this.textZoom = 100
            }

            // Checks only that some active network exists, not that it can reach the page. With
            // none, the URL is never loaded, the not-connected layout is shown instead, and
            // nothing here retries.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetwork
            if (networkInfo != null) {
                this.loadUrl(range)
            } else {
                binding.layoutNotConnected.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep them after its view is
        // destroyed.
        binding = null
    }

}
