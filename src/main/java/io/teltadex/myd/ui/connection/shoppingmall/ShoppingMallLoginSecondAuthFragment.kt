/*
 * Builds the second-authentication step of the shopping mall login, where the user picks one of
 * two methods and fills a form for it. onCreateView looks up every required view and wraps them in
 * a RealmList binding, then onViewCreated wires that binding to a login view model shared through
 * the navigation back stack. Each text field and both carrier spinners push their values into
 * named entries of viewModel.formInputs as the user edits them. The isPhoneAuth observer swaps
 * which form panel is visible and clears the hidden one. The soft-input mode is switched to pan in
 * onViewCreated and back to resize in onDestroy, so these two calls must stay paired.
 */
package io.teltadex.myd.ui.connection.shoppingmall

import app.analytics.CategoryResources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.picker.MainActivityFragment
import app.click.ActionClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.search.e_2
import databinding.RealmList
import io.teltadex.myd.R
import io.teltadex.myd.ui.common.FilledRespondEditText
import app.ui.click.MultiClickListener
import app.shoppingmall.login.AuthFragmentClickListener
import app.shoppingmall.login.ShoppingMallLoginViewModel as LoginViewModel
import app.shoppingmall.login.ShoppingMallLoginViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingMallLoginSecondAuthFragment : MainActivityFragment() {

    /**
     * Resolved lazily from Koin on first access, through the property delegate.
     */
    private val shoppingMallLoginViewModel: ShoppingMallLoginViewModel by inject()

    // Shared with the other screens of the shopping mall login graph
    val viewModel by viewModel<LoginViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.shoppingMallLoginFragment) }
    )
    /**
     * Turns the shopping mall code from the arguments into the display name used in the title.
     */
    private val shoppingMallNameResolver: CategoryResources by inject()

    /**
     * Null until onCreateView assigns it, so the !! reads in onViewCreated and the observer depend
     * on onCreateView having run first.
     */
    var binding: RealmList? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_shopping_mall_login_second_auth, container, false)
        // Every lookup below either returns the view or throws through missingView, so a layout
        // lacking any listed ID fails here with its resource name instead of later with a bare
        // null.
        val btnPassAuth = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_pass_auth)
            ?: throw missingView(view, R.id.btn_pass_auth)
        val btnPhoneAuth = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_phone_auth)
            ?: throw missingView(view, R.id.btn_phone_auth)
        val btnPhoneAuthCode = ViewBindings.findChildViewById<Button>(view, R.id.btn_phone_auth_code)
            ?: throw missingView(view, R.id.btn_phone_auth_code)
        val btnSubmit = ViewBindings.findChildViewById<Button>(view, R.id.btn_submit)
            ?: throw missingView(view, R.id.btn_submit)
        val clAuthInformationPass = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_auth_information_pass)
            ?: throw missingView(view, R.id.cl_auth_information_pass)
        val clAuthInformationPhone = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_auth_information_phone)
            ?: throw missingView(view, R.id.cl_auth_information_phone)
        val edtCertificationNumber = ViewBindings.findChildViewById<FilledRespondEditText>(view, R.id.edt_certification_number)
            ?: throw missingView(view, R.id.edt_certification_number)
        val edtNamePass = ViewBindings.findChildViewById<FilledRespondEditText>(view, R.id.edt_name_pass)
            ?: throw missingView(view, R.id.edt_name_pass)
        val edtNamePhone = ViewBindings.findChildViewById<FilledRespondEditText>(view, R.id.edt_name_phone)
            ?: throw missingView(view, R.id.edt_name_phone)
        val edtPhoneNumberPass = ViewBindings.findChildViewById<FilledRespondEditText>(view, R.id.edt_phone_number_pass)
            ?: throw missingView(view, R.id.edt_phone_number_pass)
        val edtPhoneNumberPhone = ViewBindings.findChildViewById<FilledRespondEditText>(view, R.id.edt_phone_number_phone)
            ?: throw missingView(view, R.id.edt_phone_number_phone)
        val edtResidentNumberBack = ViewBindings.findChildViewById<FilledRespondEditText>(view, R.id.edt_resident_number_back)
            ?: throw missingView(view, R.id.edt_resident_number_back)
        val edtResidentNumberFront = ViewBindings.findChildViewById<FilledRespondEditText>(view, R.id.edt_resident_number_front)
            ?: throw missingView(view, R.id.edt_resident_number_front)
        val spinnerPass = ViewBindings.findChildViewById<Spinner>(view, R.id.spinner_pass)
            ?: throw missingView(view, R.id.spinner_pass)
        val spinnerPhone = ViewBindings.findChildViewById<Spinner>(view, R.id.spinner_phone)
            ?: throw missingView(view, R.id.spinner_phone)
        val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.textView2)
            ?: throw missingView(view, R.id.textView2)
        val tvDash = ViewBindings.findChildViewById<TextView>(view, R.id.tv_dash)
            ?: throw missingView(view, R.id.tv_dash)
        val tvPass = ViewBindings.findChildViewById<TextView>(view, R.id.tv_pass)
            ?: throw missingView(view, R.id.tv_pass)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingView(view, R.id.tv_title)
        val tvTitleAuthApp = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_auth_app)
            ?: throw missingView(view, R.id.tv_title_auth_app)
        val tvTitleAuthInformationPass = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_auth_information_pass)
            ?: throw missingView(view, R.id.tv_title_auth_information_pass)
        val tvTitleAuthInformationPhone = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_auth_information_phone)
            ?: throw missingView(view, R.id.tv_title_auth_information_phone)
        // The argument order must match the RealmList constructor, and the cast assumes the
        // layout's root is a ConstraintLayout, otherwise this throws ClassCastException.
        binding = RealmList(
            view as ConstraintLayout,
            btnPassAuth, btnPhoneAuth, btnPhoneAuthCode, btnSubmit,
            clAuthInformationPass, clAuthInformationPhone, edtCertificationNumber, edtNamePass, edtNamePhone,
            edtPhoneNumberPass, edtPhoneNumberPhone, edtResidentNumberBack, edtResidentNumberFront, spinnerPass,
            spinnerPhone, textView2, tvDash, tvPass, tvTitle,
            tvTitleAuthApp, tvTitleAuthInformationPass, tvTitleAuthInformationPhone
        )
        return binding!!.root
    }

    // Error raised when the inflated layout lacks a required view
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode shifts the window instead of resizing it when the keyboard opens; onDestroy
        // restores resize.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val binding = binding!!

        // The code falls back to a fixed default when the argument is absent, and the same value
        // is passed to the code-request button listener below.
        val shoppingMallCode = arguments?.getString("shoppingMallCode") ?: "0000"

        val shoppingMallName = shoppingMallNameResolver.getShoppingMallName(shoppingMallCode)
        // A null name from the resolver is formatted into the title as an empty string rather than
        // as the text "null".
        binding.tvTitle.text = getString(R.string.shopping_mall_second_auth_title, shoppingMallName ?: "")

        binding.btnPassAuth.setOnClickListener(e_2(this, 14))

        binding.btnPhoneAuth.setOnClickListener(ActionClickListener(this, 13))

        // The name field in the phone panel and the one in the pass panel both write the same
        // "name" input, so whichever was edited last wins.
        binding.edtNamePhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                viewModel.formInputs.field("name").update(text.toString())
            }
        })

        binding.edtNamePass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                viewModel.formInputs.field("name").update(text.toString())
            }
        })

        // The two resident-number halves go to separate inputs, "frontResidentNumber" and
        // "rearResidentNumber".
        binding.edtResidentNumberFront.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                viewModel.formInputs.field("frontResidentNumber").update(text.toString())
            }
        })

        binding.edtResidentNumberBack.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                viewModel.formInputs.field("rearResidentNumber").update(text.toString())
            }
        })

        // Both phone number fields write the "phoneNumber" input that the form check and the code
        // request read.
        val phoneNumberWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                viewModel.formInputs.field("phoneNumber").update(text.toString())
            }
        }
        // A single watcher instance serves both fields; it ignores which field fired and forwards
        // the text.
        binding.edtPhoneNumberPhone.addTextChangedListener(phoneNumberWatcher)
        binding.edtPhoneNumberPass.addTextChangedListener(phoneNumberWatcher)

        // Clearing the hidden panel's fields with setText("") also fires their watchers, so the
        // shared "name" and "phoneNumber" inputs are reset to empty, which keeps stale values from
        // the other method out of the form.
        viewModel.isPhoneAuth.observe(viewLifecycleOwner) {
            if (it) {
                val current = this.binding!!
                current.edtNamePass.setText("")
                current.edtPhoneNumberPass.setText("")

                // The chosen method's button gets a gray_5 stroke with gray_6 text, and the other
                // button gets gray_3 for both.
                binding.btnPhoneAuth.strokeColor =
                    ContextCompat.getColorStateList(requireContext(), R.color.gray_5)
                binding.btnPhoneAuth.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_6))

                binding.btnPassAuth.strokeColor =
                    ContextCompat.getColorStateList(requireContext(), R.color.gray_3)
                binding.btnPassAuth.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_3))
                binding.clAuthInformationPass.isVisible = false
                binding.clAuthInformationPhone.isVisible = true
            } else {
                // Clearing the resident-number fields writes empty strings into their inputs
                // through the watchers above; the certification-number field has no watcher here,
                // so clearing it only changes the view.
                val current = this.binding!!
                current.edtNamePhone.setText("")
                current.edtPhoneNumberPhone.setText("")
                current.edtResidentNumberFront.setText("")
                current.edtResidentNumberBack.setText("")
                current.edtCertificationNumber.setText("")

                binding.btnPassAuth.strokeColor =
                    ContextCompat.getColorStateList(requireContext(), R.color.gray_5)
                binding.btnPassAuth.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_6))

                binding.btnPhoneAuth.strokeColor =
                    ContextCompat.getColorStateList(requireContext(), R.color.gray_3)
                binding.btnPhoneAuth.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_3))
                binding.clAuthInformationPhone.isVisible = false
                binding.clAuthInformationPass.isVisible = true
            }
        }
        // pos is the index of the chosen entry in R.array.telecom, stored in "telecom" as an Int
        // rather than as the entry's text.
        binding.spinnerPhone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                viewModel.formInputs.field("telecom").update(pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Both spinners share this one listener object, so a selection in either panel updates the
        // same "telecom" input.
        binding.spinnerPass.onItemSelectedListener = binding.spinnerPhone.onItemSelectedListener
        // Each spinner gets its own adapter instance built from the same array and item layout, so
        // their selections are kept apart while sharing entries.
        val arrayAdapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.telecom, R.layout.item_spinner
        )

        binding.spinnerPhone.adapter = arrayAdapter

        val spinnerAdapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.telecom, R.layout.item_spinner
        )
        binding.spinnerPass.adapter = spinnerAdapter

        // The code-request button stays enabled only while the view model reports the form as
        // filled.
        viewModel.isSerfVerificationFulfilled.observe(viewLifecycleOwner) {
            binding.btnPhoneAuthCode.isEnabled = it
        }
        // shoppingMallCode is the value worked out above, including its fallback.
        binding.btnPhoneAuthCode.setOnClickListener(MultiClickListener(2, this, shoppingMallCode))
        binding.btnSubmit.setOnClickListener(AuthFragmentClickListener())

    }

    /**
     * This restores resize in onDestroy rather than onDestroyView, so the pan mode stays in effect
     * until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    companion object {
        /** Read by the submit button's click listener. */
        const val stable = 0
    }
}
