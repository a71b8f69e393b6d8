/*
 * Runs a two-field resident number form. The second field takes normal keyboard input, and the
 * first is filled only from viewModel.rearPart and shown through the view model's mask. Each edit
 * in the second field copies its text into frontPart and calls updateResult, and validState then
 * drives the form: -1 disables submit, 0 shows an error dialog and clears the first field, and 1
 * enables submit. nFilter is lateinit, so it must be set before validState reports 0 or 1, because
 * both branches call hide on it.
 */
package app.certificate2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.databinding.InputFormBinding
import qualenia.QualeNiaFilterFactory
import app.picker.ConfirmDialog
import app.picker.MainActivityFragment
import app.analytics.trackScreenView
import app.ui.FocusChangeListener
import com.google.android.material.search.h_2
import com.google.android.material.textfield.t_2
import com.melvivio.nfilter.NFilter
import io.teltadex.myd.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

abstract class AbstractResidentNumberFragment : MainActivityFragment() {
    lateinit var binding: InputFormBinding
    /**
     * Resolved from the Koin scope on first access and reused afterwards; the lock gives
     * concurrent first reads the same instance.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ResidentIdViewModel>()
    }

    abstract fun getTitleResId(): Int

    val viewModel: ResidentIdViewModel
        get() {
            return viewModelLazy.value
        }

    private val useCaseLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get<QualeNiaFilterFactory>()
        }


    lateinit var nFilter: NFilter
    lateinit var imm: InputMethodManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment's lifecycle rather than the view's, so it is not cancelled when
        // only the view is destroyed.
        lifecycleScope.launch {
            ExtraDecoder(this@AbstractResidentNumberFragment)
        }

        val manager = (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)

        binding.firstInput.editText.apply {
            // TYPE_NULL keeps the soft keyboard from typing into this field; its text arrives only
            // through the rearPart observer below.
            inputType = InputType.TYPE_NULL

            // The transformation changes only what is drawn, so the field's text still holds the
            // unmasked value.
            transformationMethod = viewModel.maskTransformation

            // One callback is shared: the focus handler receives it, and both the 0 and 1 branches
            // call remove on it once a result is reached.
            val backPressedCallback = ResidentNumberBackCallback(this@AbstractResidentNumberFragment, this)
            onFocusChangeListener = FocusChangeHandler(this@AbstractResidentNumberFragment, manager, backPressedCallback)

            viewModel.validState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    -1 -> {
                        binding.submitButton.isEnabled = false
                    }
                    0 -> {
                        trackScreenView( getString(R.string.analytics_connection_medical_certificate_resident_number_wrong))
                        ConfirmDialog.show(
                            childFragmentManager,
                            this@AbstractResidentNumberFragment.tag,
                            title = getString(R.string.invalid_resident_number),
                            content = getString(R.string.invalid_resident_number_content),
                            confirmText = getString(R.string.check)
                        )
                        // Emptying rearPart reaches the observer below, which clears this field's
                        // text.
                        viewModel.rearPart.value = ""

                        // Focus returns to the second field so that input resumes there after the
                        // dialog.
                        binding.firstInput.editText.clearFocus()
                        binding.secondInput.editText.requestFocus()

                        nFilter.hide()
                        backPressedCallback.remove()
                    }
                    1 -> {
                        binding.firstInput.editText.clearFocus()
                        nFilter.hide()
                        backPressedCallback.remove()
                        binding.submitButton.isEnabled = true
                    }
                }
            }

            // Bound to viewLifecycleOwner, so the observer is dropped with the view and a
            // recreated view registers a fresh one.
            viewModel.rearPart.observe(viewLifecycleOwner) { text ->
                setText(text)
            }
        }

        binding.firstInput.setRefreshIconOnClickListener(t_2(this, 11))

        trackScreenView(getString(R.string.analytics_connection_medical_certificate_resident_number))

        binding.lifecycleOwner = viewLifecycleOwner
        binding.submitButton.setOnClickListener(h_2(this,  9))

        binding.secondInput.editText.onFocusChangeListener = FocusChangeListener(this, 1)
        binding.secondInput.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit revalidates with the whole current text. For example, typing the last
                // digit of "123456" stores "123456" and updateResult recomputes validState.
                viewModel.frontPart.value = s.toString()
                viewModel.updateResult()
            }
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        })

        binding.secondInput.editText.setOnEditorActionListener(EditorDoneListener(binding))

        // Focus and the soft keyboard go to the second field on open, since the first field takes
        // no keyboard input.
        imm = (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        binding.secondInput.apply {
            editText.requestFocus()
            imm.showSoftInput(editText, 0)
        }
    }
}
