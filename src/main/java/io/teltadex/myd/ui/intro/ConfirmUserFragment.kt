/*
 * Lets the user choose between two account paths on a screen whose views are bound by hand.
 * onCreateView builds the binding and fails loudly if any required view is absent. onViewCreated
 * records a screen view and wires both buttons. A back-press callback registered in onStart closes
 * the whole activity, and onDestroyView releases the binding.
 */
package io.teltadex.myd.ui.intro

import app.analytics.trackScreenView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.picker.RequiredMainActivityFragment
import com.google.android.material.textfield.h_2
import app.databinding.ActionBarBinding
import io.teltadex.myd.R
import ui.FragmentClickListener

class ConfirmUserFragment : RequiredMainActivityFragment() {
    private var binding: ActionBarBinding? = null

    /**
     * Created enabled, so whenever it is registered a back press finishes the activity rather than
     * popping this fragment.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_confirm_user,
            container,
            false
        )
        // Each lookup records its id so that a missing view can be reported by name
        var missingId = R.id.btn_new_user
        val nextButton = ViewBindings.findChildViewById<Button>(root, R.id.btn_new_user)
        if (nextButton != null) {
            missingId = R.id.btn_previous_user
            val backButton = ViewBindings.findChildViewById<Button>(root, R.id.btn_previous_user)
            if (backButton != null) {
                missingId = R.id.tv_previous_user_contents_bottom
                val textAction = ViewBindings.findChildViewById<TextView>(root, R.id.tv_previous_user_contents_bottom)
                if (textAction != null) {
                    missingId = R.id.tv_restore_contents_main
                    val textDescription = ViewBindings.findChildViewById<TextView>(root, R.id.tv_restore_contents_main)
                    if (textDescription != null) {
                        missingId = R.id.tv_restore_headline
                        val textTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_restore_headline)
                        if (textTitle != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val layout = root as ConstraintLayout
                            // Every view looked up above, except the root, is passed to the
                            // binding.
                            binding =
                                ActionBarBinding(
                                    layout,
                                    nextButton,
                                    backButton,
                                    textAction,
                                    textDescription,
                                    textTitle
                                )
                            return layout
                        }
                    }
                }
            }
        }
        // missingId still holds the id that failed. For example, if tv_restore_headline is absent,
        // the four earlier lookups succeed, missingId was set to that id just before its lookup,
        // and the message names that view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view tree. A later
        // onCreateView builds a new one.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Tied to the view lifecycle so the callback is removed with the view; onStart runs again
        // on each restart, so any earlier registration is dropped before adding it again.
        backPressCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports this screen to analytics under the name taken from the string resource.
        trackScreenView(getString(R.string.analytics_login_user_verification_select_user_type))

        // This is non-null here because onCreateView either set the binding or threw.
        val binding = binding!!
        binding.backButton.setOnClickListener(FragmentClickListener(this, 12))
        binding.nextButton.setOnClickListener(h_2(this, 15))
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
