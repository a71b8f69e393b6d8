/*
 * Shows a fixed error result for transaction information, with a done button that closes the host
 * activity. onCreateView binds the root, the button and the included result layout into one
 * binding. onViewCreated records a screen view, fills in the icon, title and message, and wires
 * the button. onDestroyView drops the binding.
 */
package io.teltadex.myd.ui.transaction

import app.analytics.trackScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.picker.MainActivityFragment
import app.databinding.ActionButtonBinding
import app.databinding.ResultViewBinding
import io.teltadex.myd.R

class TransactionErrorFragment : MainActivityFragment() {

    private var binding: ActionButtonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.fragment_transaction_error, container, false)
        val btnDone =
            root.findViewById<Button>(R.id.btn_done)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.btn_done),
                )
        // It is looked up as a plain View because ResultViewBinding.bind then resolves the icon,
        // title and message inside it.
        val resultView =
            root.findViewById<View>(R.id.layout_result_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.layout_result_view),
                )
        val contentBinding = ResultViewBinding.bind(resultView)
        binding = ActionButtonBinding(root as ConstraintLayout, btnDone, contentBinding)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The analytics screen name comes from a string resource, so it follows the app's locale.
        getString(R.string.analytics_transaction_information_error).apply {
            trackScreenView(this)
        }

        binding!!.apply {
            contentBinding.apply {
                resultIcon.setImageResource(R.drawable.e_component_none)
                resultTitle.text = getString(R.string.transaction_falid_10)
                resultMessage.text = getString(R.string.transaction_falid_10_msg)
            }

            // finish here is the private extension below, so it closes the whole activity rather
            // than popping only this fragment.
            button.setOnClickListener { finish() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed, and
        // a later onViewCreated rebuilds it through onCreateView.
        binding = null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

/** Closes the host activity. */
private fun androidx.fragment.app.Fragment.finish() = requireActivity().finish()
