/*
 * Hosts the simple-auth screen, where the user picks one of three login providers and starts the
 * auth request. On view creation it reads the medical type and update flag from its arguments and
 * logs a screen view. It also builds bulleted help text with a tappable link and attaches the
 * listener that starts the request. It then observes the view model: a true done flag moves on to
 * the done screen with the chosen login type, and the kakaotalk flag shows or hides a blocking
 * progress dialog.
 */
package io.teltadex.myd.ui.connection.medical.simpleauth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import app.click.ScrapingClickListener
import app.databinding.ProgressWithDescriptionBinding
import app.databinding.SimpleAuthBindingBase
import app.picker.MainActivityFragment
import io.teltadex.myd.R
import kotlinx.datetime.Clock
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimpleAuthFragment : MainActivityFragment(), View.OnClickListener {
    // shared with the whole simple-auth navigation graph
    val viewModel: SimpleAuthViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_simple_auth) }
    )
    lateinit var binding: SimpleAuthBindingBase
    /**
     * Assigned in onViewCreated and built non-cancelable, so the user cannot dismiss it while the
     * kakaotalk flag is true.
     */
    lateinit var progressDialog: AlertDialog

    /**
     * Keeps the three radio buttons mutually exclusive: all three are cleared, then only the one
     * matching the tapped row or button is checked. An id outside the three cases leaves all of
     * them unchecked.
     */
    override fun onClick(view: View) {
        with(binding) {
            binding.radioKakaotalk.setChecked(false)
            binding.radioNaver.setChecked(false)
            binding.radioToss.setChecked(false)

            when (view.id) {
                R.id.ll_kakaotolk,
                R.id.radio_kakaotalk,
                    -> {
                    binding.radioKakaotalk.setChecked(true)
                }
                R.id.ll_naver,
                R.id.radio_naver,
                    -> {
                    binding.radioNaver.setChecked(true)
                }

                R.id.ll_toss,
                R.id.radio_toss,
                    -> {
                    binding.radioToss.setChecked(true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SimpleAuthBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // inject callback
        viewModel.dataConnectUsecase.eventCallback = viewModel.scrappingCallback

        // A missing argument falls back to "0", which is DEFAULT_INDEX as text.
        val medicalType =
            arguments?.getString(SimpleAuthViewModel.medicalTypeKey) ?: DEFAULT_INDEX.toString()
        val isUpdate = arguments?.getBoolean(SimpleAuthViewModel.isUpdateKey) ?: false

        // Only the update flow records a start time on the view model, and the two flows log
        // different analytics events.
        val scrappingEvent = if (isUpdate) {
            viewModel.startTime = Clock.System.now()
            R.string.analytics_update_medical_simple_auth
        } else {
            R.string.analytics_connection_medical_simple_auth
        }
        trackScreenView(getString(scrappingEvent))

        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SimpleAuthFragment.viewModel
        }

        // A transparent window background means only the inflated layout's own background shows
        // around the progress view.
        progressDialog = ProgressWithDescriptionBinding.inflate(layoutInflater).let {
            AlertDialog.Builder(requireContext())
                .setView(it.root)
                .setCancelable(false)
                .create().also { dialog ->
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                }
        }

        binding.spinner.adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.phone, R.layout.item_spinner
        )

        // Tapping the link opens the URL in an external viewer through ACTION_VIEW; the draw state
        // gives it the gray_5 color and an underline.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = "https://www.nhis.or.kr/nhis/etc/wbhaze01900m01.do"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.gray_5, null)
                ds.isUnderlineText = true
            }
        }
        val selectTv = binding.tvSelect
        val descriptionTv = binding.tvDescription

        // Splits on newlines and puts a bullet span over each line's text, without its re-added
        // newline. The pieces are then appended into the first builder. For example, "a\nb" gives
        // bulleted "a\n" followed by bulleted "b\n". split always returns at least one piece, so
        // reduce has input.
        fun bulletText(text: String, gapWidth: Int = 14): SpannableStringBuilder {
            return text.split("\n").map {
                val tix = SpannableStringBuilder(it)
                tix.append("\n")
                tix.setSpan(BulletSpan(gapWidth), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tix
            }.reduce { acc, string -> acc.append(string) }
        }

        // Picks the heading and bullet text for each flow, then spans the first occurrence of
        // link_text. The bullet string must contain link_text, or indexOf returns -1 and setSpan
        // gets invalid bounds.
        val bottomString =
            if (isUpdate) {
                selectTv.text = getString(R.string.cert_type_select_update)
                bulletText(getString(R.string.bottom_update_health_fast_id))
            } else {
                selectTv.text = getString(R.string.cert_type_select)
                bulletText(getString(R.string.bottom_connect_health_fast_id))
            }.also {
                it.setSpan(
                    clickableSpan,
                    it.indexOf(getString(R.string.link_text)),
                    it.indexOf(getString(R.string.link_text)) + getString(R.string.link_text).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        with(descriptionTv) {
            // trim drops the newline left after the last bullet.
            text = bottomString.trim()
            movementMethod = LinkMovementMethod.getInstance() // 없으면 클릭 안됨
        }

        binding.btnAuth.setOnClickListener(ScrapingClickListener(1, medicalType, this, binding))

        // distinctUntilChanged stops a repeated true from navigating twice. A false value does
        // nothing.
        viewModel.simpleAuthDone.asLiveData().distinctUntilChanged().observe(viewLifecycleOwner, (object : (Boolean) -> Unit {
            override fun invoke(goNextPage: Boolean) {
                if (goNextPage) {
                    // Login type index is 0 for kakaotalk and 1 for naver. It is 2 otherwise,
                    // which covers toss and the case where nothing is checked.
                    val loginType = if (viewModel.kakaotalkCheckedState.value == true) {
                        0
                    } else if (viewModel.naverCheckedState.value == true) {
                        1
                    } else {
                        2
                    }
                    val bundle = bundleOf(
                        SimpleAuthViewModel.medicalTypeKey to medicalType,
                        "loginType" to loginType,
                        SimpleAuthViewModel.isUpdateKey to isUpdate
                    )
                    findNavController().navigateSafely(
                        R.id.action_simpleAuthFragment_to_simpleAuthDoneFragment,
                        bundle
                    )
                }
            }
        }))

        // The isShowing checks keep show and dismiss from being called again when the dialog is
        // already in that state.
        viewModel.kakaotalk.asLiveData().distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it) {
                if (progressDialog.isShowing.not()) progressDialog.show()
            } else {
                if (progressDialog.isShowing) progressDialog.dismiss()
            }
        }

        // Both the radio buttons and their enclosing rows route to onClick, so tapping either one
        // selects the same provider.
        binding.radioKakaotalk.setOnClickListener(this)
        binding.radioNaver.setOnClickListener(this)
        binding.radioToss.setOnClickListener(this)
        // new layout
        binding.llKakaotolk.setOnClickListener(this)
        binding.llNaver.setOnClickListener(this)
        binding.llToss.setOnClickListener(this)
    }


    companion object {
        /**
         * Fallback medical type when the argument is missing.
         */
        const val DEFAULT_INDEX = 0
    }
}
