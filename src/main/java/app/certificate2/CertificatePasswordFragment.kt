package app.certificate2

import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.navigateSafely
import app.click.ActionClickListener2
import app.databinding.InputBinding
import app.picker.LoadingDialog
import app.picker.MainActivityFragment
import com.melvivio.nfilter.NFilter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import qualenia.QualeNiaFilterFactory

/**
 * Base of the certificate password screens. The password is typed on the secure keypad and
 * submitted with the "residentNumber" and "filePath" arguments; a saved result leads on through
 * [requestId], a failed job to the connection's failure screen through [failedId].
 */
abstract class CertificatePasswordFragment : MainActivityFragment() {
    abstract val viewModel: CertificatePasswordViewModel

    abstract val requestId: Int

    abstract val failedId: Int

    lateinit var binding: InputBinding

    /** Set by [InitQualeNiaCoroutine] once the keypad is made. */
    lateinit var nFilter: NFilter

    /** Makes the secure keypad; resolved once from this fragment's Koin scope. */
    val lazyViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<QualeNiaFilterFactory>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch { InitQualeNiaCoroutine(this@CertificatePasswordFragment).run() }

        val editText = binding.inputField.editText
        // Only the secure keypad types here.
        editText.inputType = InputType.TYPE_NULL
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                editText.clearFocus()
            }
        }
        editText.onFocusChangeListener = QualeNiaFocusListener(this, backCallback)

        viewModel.passwordText.observe(viewLifecycleOwner) { password ->
            editText.setText(password)
            binding.button.isEnabled = password.isNotEmpty()
        }
        viewModel.masked.observe(viewLifecycleOwner) { masked ->
            editText.transformationMethod = if (masked) PasswordTransformationMethod.getInstance() else null
        }
        // The keypad's done key ends the entry.
        viewModel.resetCompleted.observe(viewLifecycleOwner) { done ->
            if (done) editText.clearFocus()
        }

        binding.button.setOnClickListener(ActionClickListener2(3, binding, this))

        val loadingDialog = LoadingDialog()
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading && !loadingDialog.isAdded) loadingDialog.show(childFragmentManager, tag)
            if (!loading && loadingDialog.isAdded) loadingDialog.dismiss()
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                CertificatePasswordViewModel.STATE_DONE -> findNavController().navigateSafely(requestId, arguments)
                CertificatePasswordViewModel.STATE_FAILED -> findNavController().navigateSafely(failedId, arguments)
                else -> return@observe
            }
            // The job's end is taken once, so the user who comes back here can try again.
            viewModel.state.value = CertificatePasswordViewModel.STATE_IDLE
        }
    }
}
