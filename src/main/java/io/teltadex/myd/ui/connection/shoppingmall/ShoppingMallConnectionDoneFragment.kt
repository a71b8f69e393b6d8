/*
 * Shows the screen that confirms a shopping-mall connection and logs analytics for it.
 * onCreateView inflates the layout and builds the view binding by hand, failing if a required
 * child view is missing. onViewCreated then fills in the text from the mall code passed in the
 * arguments and wires the button to go back. The binding lives only between onCreateView and
 * onDestroyView, and onViewCreated depends on it having been set.
 */
package io.teltadex.myd.ui.connection.shoppingmall

import app.analytics.logAddToCart
import app.analytics.CategoryResources
import app.analytics.getHtmlString
import app.analytics.trackConnectionComplete
import app.analytics.trackScreenView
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
import app.databinding.ButtonTwoTextBinding2
import io.teltadex.myd.R
import org.koin.android.ext.android.inject

class ShoppingMallConnectionDoneFragment :
    MainActivityFragment() {
    private var binding: ButtonTwoTextBinding2? = null
    private val codeResolver: CategoryResources by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_shopping_mall_connection_done, container, false)
        // Look up each required child view; the id of the first missing one is reported
        var id = R.id.btn_check_done
        val button: Button? = ViewBindings.findChildViewById<Button>(view, R.id.btn_check_done)
        // id is advanced before each lookup, so when the chain falls through it names the view
        // that failed; e.g. if the button and image are found but tv_content is not, the exception
        // names tv_content.
        if (button != null) {
            id = R.id.iv_done
            // The image view is checked for presence only and is not kept in the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_done) != null) {
                id = R.id.tv_content
                val contentText: TextView? = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
                if (contentText != null) {
                    id = R.id.tv_title
                    val titleText: TextView? = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (titleText != null) {
                        // The root must be a ConstraintLayout; any other root type fails this cast
                        // with ClassCastException.
                        val root = view as ConstraintLayout
                        binding = ButtonTwoTextBinding2(root, button, contentText, titleText)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed views.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val screenName = getString(R.string.analytics_connection_done)
        trackScreenView(screenName)

        // Throws NullPointerException if run outside the span in which onCreateView has set the
        // binding.
        val binding = binding!!

        // A missing bundle or argument falls back to SHOPPING_MALL_CODE_UNKNOWN, and a code with
        // no resolved name puts an empty string into the message.
        val shoppingMallCode = arguments?.getString("shoppingMallCode") ?: SHOPPING_MALL_CODE_UNKNOWN
        val shoppingMallName = codeResolver.getShoppingMallName(shoppingMallCode) ?: ""

        val htmlString =
            resources.getHtmlString(R.string.connect_life_data, shoppingMallName)
        binding.secondText.text = htmlString
        val trackingScreenName = getString(R.string.shopping)
        // These analytics events are sent each time the view is created, so a recreated view logs
        // them again.
        trackConnectionComplete(trackingScreenName, shoppingMallName)
        logAddToCart(requireContext(), getString(R.string.shopping))
        binding.button.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        private const val SHOPPING_MALL_CODE_UNKNOWN = "0000"
    }
}
