/*
 * Tells the user that no backup file was found and offers a single button. onCreateView binds the
 * views by hand and throws an error naming the first required view that is absent. onViewCreated
 * attaches the button's click listener, and onDestroyView drops the binding.
 */
package io.teltadex.myd.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.picker.MainActivityFragment
import app.click.ActionClickListener
import app.databinding.ButtonTextPairBinding
import io.teltadex.myd.R

class RestoreNoFileFragment : MainActivityFragment() {
    private var binding: ButtonTextPairBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_restore_no_file,
            container,
            false
        )
        // Each lookup records its id so that a missing view can be reported by name
        var missingId = R.id.btn_return
        val button = ViewBindings.findChildViewById<Button>(root, R.id.btn_return)
        if (button != null) {
            missingId = R.id.iv_no_data
            // The image view only has to be present. It is not stored in the binding.
            if ((ViewBindings.findChildViewById<ImageView>(root, R.id.iv_no_data)) != null) {
                missingId = R.id.tv_paragraph_no_data
                val textDescription = ViewBindings.findChildViewById<TextView>(root, R.id.tv_paragraph_no_data)
                if (textDescription != null) {
                    missingId = R.id.tv_title_no_data
                    val textTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title_no_data)
                    if (textTitle != null) {
                        // If the layout's root is not a ConstraintLayout, this cast throws.
                        val layout = root as ConstraintLayout
                        binding = ButtonTextPairBinding(layout, button, textDescription, textTitle)
                        return layout
                    }
                }
            }
        }
        // missingId names the lookup that returned null. For example, if tv_paragraph_no_data is
        // missing, the error reports that resource name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is safe to unwrap because onCreateView returns only after setting the binding.
        val binding = binding!!
        binding.button.setOnClickListener(ActionClickListener(this, 14))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the fragment does not keep the destroyed views alive.
        binding = null
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
