/*
 * Hosts an offerwall ad list inside a single FrameLayout. onCreateView only builds the binding
 * around that frame. onViewCreated configures the offerwall with the user's nickname and the COPPA
 * flag turned off, then loads it. On success, the offerwall's list view is added into the frame. A
 * failure is only logged, and the frame then stays empty.
 */
package io.teltadex.myd.ui.tnk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth2.AuthViewModel
import app.picker.MainActivityFragment
import com.google.android.gms.internal.measurement.AppLogger
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.TnkResultListener
import app.databinding.FrameBinding
import io.teltadex.myd.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class TnkFragment : MainActivityFragment() {

    private var binding: FrameBinding? = null
    private val viewModel: AuthViewModel by viewModel()

    /**
     * A new instance is created on every onViewCreated, so it must not be read before the first
     * view is created.
     */
    private lateinit var offerwall: TnkOfferwall

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Because it is inflated with a null parent, the layout_ attributes on the XML root are
        // not applied.
        val root = inflater.inflate(R.layout.fragment_tnk, null, false)

        val ad =
            root.findViewById<FrameLayout>(R.id.ad)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.ad),
                )

        binding =
            FrameBinding(
                root as ConstraintLayout,
                ad,
            )

        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        offerwall = TnkOfferwall(requireActivity())
        // The safe call passes null as the user name when no profile is stored.
        offerwall.setUserName(viewModel.userRepository.getUserProfile()?.nickName)
        offerwall.setCOPPA(false)

        // This is a global setting on TnkAdConfig, and it is set before load so that it is in
        // effect when the offerwall loads.
        TnkAdConfig.usePointUnit = false

        offerwall.load(
            object : TnkResultListener {
                override fun onFail(error: TnkError) {
                    AppLogger.error("TnkFragment::onCreateView::offerwall.load::fail")
                }

                override fun onSuccess() {
                    // This runs asynchronously, and binding must still be non-null at that point
                    // or the assertion throws.
                    binding!!.frame.addView(offerwall.adListView)
                }
            },
        )
    }
}
