/*
 * Shows the completion screen after a simple-auth update. The medical type argument selects the
 * title, description and analytics event: "0" is checkup and "1" is record. Any other value, or a
 * missing argument, leaves the layout's own texts in place and logs no screen view. The confirm
 * button is handed to TorberioCompletionHandler, built with this fragment and 10.
 */
package io.teltadex.myd.ui.connection.medical.simpleauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.trackScreenView
import app.databinding.UpdateSuccessBinding
import app.picker.RequiredMainActivityFragment
import app.ui.TorberioCompletionHandler
import io.teltadex.myd.R

class SimpleAuthUpdateSuccessFragment : RequiredMainActivityFragment() {
    lateinit var binding: UpdateSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = UpdateSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The let block runs only when the argument is present, so a missing type skips the when
        // entirely.
        arguments?.getString(SimpleAuthViewModel.medicalTypeKey)?.let { medicalType ->
            with(binding) {
                when (medicalType) {
                    "0" -> {
                        trackScreenView(getString(R.string.analytics_update_medical_simple_auth_done_checkup))
                        tvTitle.text = getString(R.string.medical_checkup_updated)
                        tvDescription.text = getString(R.string.medical_checkup_updated_content)
                    }
                    "1" -> {
                        trackScreenView(getString(R.string.analytics_update_medical_simple_auth_done_record))
                        tvTitle.text = getString(R.string.medical_record_updated)
                        tvDescription.text = getString(R.string.medical_record_updated_content)
                    }
                }
            }
        }

        val dh = TorberioCompletionHandler(this, 10)
        binding.btnCheck.setOnClickListener(dh)
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
