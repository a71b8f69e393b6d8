/*
 * Shows the certificate copy step. On view creation it configures the server, starts an auth code
 * request in the view model's scope, and then reacts to two flags. When loading turns true, it
 * logs a completion event and navigates to the subclass's next destination, passing residentNumber
 * along. When completed turns true, it shows an error dialog.
 */
package app.certificate2

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.analytics
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import com.google.firebase.analytics.ParametersBuilder
import app.databinding.VerificationBaseBinding
import app.picker.ConfirmDialog
import app.picker.MainActivityFragment
import app.click.SecondaryClickListener
import com.google.android.material.search.h_2
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

abstract class BaseCertificateImportFragment : MainActivityFragment() {
    /**
     * Read from the "residentNumber" argument, or "" when that argument is missing, and forwarded
     * unchanged to the next destination.
     */
    lateinit var residentNumber: String

    abstract fun getTitleResId(): Int

    lateinit var binding: VerificationBaseBinding


    abstract fun getNextDestinationId(): Int

    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<CertificateImportViewModel>()
    }

    val viewModel: CertificateImportViewModel
    get() {
        return viewModelLazy.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VerificationBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(getString(R.string.analytics_connection_medical_certificate_copy))

        residentNumber = arguments?.getString("residentNumber") ?: ""
        // Exposes the view model to the layout; with lifecycleOwner set below, bound LiveData
        // values refresh while the view is alive.
        binding.setViewModel(viewModel)

        binding.lifecycleOwner = viewLifecycleOwner

        // Runs before the first auth code request below.
        viewModel.certUseCase.configureServer(requireContext())
        // Launched in viewModelScope, so the request outlives view recreation and is cancelled
        // only when the view model is cleared.
        viewModel.viewModelScope.launch { GenerateAuthCodeCoroutine(viewModel).run() }

        // LiveData delivers the current value to a new observer at once, so the initial false
        // arrives first and is ignored; only true logs the event and navigates.
        viewModel.loading.observe(viewLifecycleOwner) { o ->
            val action = bundleOf("residentNumber" to residentNumber)
            if (o) {
                val data = ParametersBuilder().apply {
                    param("os", "Android")
                }.bundle

                // The event carries a single parameter, os = "Android".
                analytics.logEvent("certification_complete", data)
                findNavController().navigateSafely(getNextDestinationId(), action)
            }
        }


        // completed turning true is handled as a failure. The dialog's confirm action launches
        // the auth code request again.
        viewModel.completed.observe(viewLifecycleOwner) { completed ->
            if (completed) {
                trackScreenView( getString(R.string.analytics_connection_medical_certificate_copy_error))
                ConfirmDialog.show(
                    childFragmentManager,
                    tag,
                    title = getString(R.string.certificate_error_dialog_title),
                    content = getString(R.string.certificate_error_dialog_content),
                    confirmText = getString(R.string.check),
                    {
                        // A retry runs the same request in the same scope as the first attempt,
                        // without calling configureServer again.
                        viewModel.viewModelScope.launch { GenerateAuthCodeCoroutine(viewModel).run() }
                    }
                )
            }
        }


        binding.underlineText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        binding.submitButton.setOnClickListener(SecondaryClickListener(this, 10))
        binding.linkText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.linkText.setOnClickListener(h_2(this, 8))
    }

}
