package io.teltadex.myd.ui.connection.shoppingmall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.analytics.errorTitleAndMessage
import app.analytics.hideKeyboard
import app.analytics.navigateSafely
import app.certificate2.QualeNiaClickListener
import app.click.ActionClickListener
import app.click.ReportClickListener
import app.click.SecondaryClickListener
import app.databinding.InputFormBinding2
import app.picker.ConfirmDialog
import app.picker.MainActivityFragment
import app.shoppingmall.login.ShoppingMallLoginViewModel
import app.ui.callbacks.MultiCallback
import com.google.android.gms.internal.measurement.AppLogger
import com.melvivio.nfilter.NFilter
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import qualenia.QualeNiaFilterFactory

/**
 * Logs in to the shopping mall named by the argument "shoppingMallCode": its id, the password typed
 * on the secure keypad, then, when the mall asks for it, the code of a two-way login. The screens
 * after it share its view model through its back stack entry.
 */
class ShoppingMallLoginFragment : MainActivityFragment() {

    val viewModel: ShoppingMallLoginViewModel by viewModel()

    lateinit var nFilter: NFilter

    private var binding: InputFormBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: InputFormBinding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_mall_login, container, false)
        binding.setItem(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val shoppingMallCode = arguments?.getString("shoppingMallCode") ?: ""

        binding.input2.editText.doAfterTextChanged { viewModel.idInput.value = it.toString() }
        binding.input1.editText.doAfterTextChanged { viewModel.authCodeText.value = it.toString() }
        viewModel.passwordInput.observe(viewLifecycleOwner) { binding.input3.editText.setText(it) }
        viewModel.secureNumberImage.observe(viewLifecycleOwner) { binding.imageView.setImageBitmap(it) }

        // The password takes the secure keypad, never the system keyboard: once that is down the
        // keypad comes up.
        binding.input3.editText.showSoftInputOnFocus = false
        binding.input3.editText.setOnClickListener {
            hideKeyboard(view, requireContext().getSystemService(InputMethodManager::class.java))
            ViewCompat.setOnApplyWindowInsetsListener(view, MultiCallback(this, 0))
            ViewCompat.requestApplyInsets(view)
        }

        binding.button2.setOnClickListener(ReportClickListener(5, this, shoppingMallCode))
        binding.button1.setOnClickListener(ActionClickListener(this, 12))
        binding.frameLayout.setOnClickListener(SecondaryClickListener(this, 13))

        viewModel.messageState.observe(viewLifecycleOwner) {
            if (it == "done") {
                findNavController().navigateSafely(R.id.shoppingMallConnectionDoneFragment, bundleOf("shoppingMallCode" to shoppingMallCode))
                viewModel.handleResultCode(-1)
            }
        }
        viewModel.errorCode.asLiveData().observe(viewLifecycleOwner) { code ->
            code?.let {
                val (title, message) = errorTitleAndMessage(resources, it)
                ConfirmDialog.show(childFragmentManager, tag, title, message, getString(R.string.check))
                viewModel.handleResultCode(it)
            }
        }

        lifecycleScope.launch {
            val filter = getKoinScope().get<QualeNiaFilterFactory>().createFilter(requireContext())
            if (filter == null) {
                AppLogger.info("ShoppingMallLoginFragment, initNFilter(), fail")
                NavHostFragment.findNavController(this@ShoppingMallLoginFragment).navigateUp()
                return@launch
            }
            filter.secure = false
            filter.clickListener = QualeNiaClickListener(this@ShoppingMallLoginFragment, 1)
            nFilter = filter
        }
    }
}
