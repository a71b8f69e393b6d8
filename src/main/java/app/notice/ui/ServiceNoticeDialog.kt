/*
 * Shows one notice as a centered, non-cancelable dialog with its image and two buttons: one
 * records the notice's invisible time through the shared NoticeViewModel and closes, the other
 * only closes. The caller assigns notice, which is saved to instance state and restored in
 * onViewCreated before the button label and image use it. The window width is set to a fixed
 * fraction of the screen width. Every dismissal republishes noticeService.notices to
 * mutableNotices, so observers of that list are notified once this dialog closes.
 */
package app.notice.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import app.analytics.trackScreenView
import app.databinding.ThreeButtonBinding
import app.navigation.NoticeVo
import io.teltadex.myd.R
import io.teltadex.myd.R.id as ViewIds
import org.koin.androidx.navigation.koinNavGraphViewModel

class ServiceNoticeDialog : DialogFragment() {
    private var binding: ThreeButtonBinding? = null
    private val viewModel: NoticeViewModel by koinNavGraphViewModel(ViewIds.transactionFragment)
    /**
     * Starts as an empty NoticeVo, so a dialog shown without an assigned notice uses the default
     * invisiblePeriod and imageUrl.
     */
    var notice: NoticeVo = NoticeVo()
    /**
     * Fraction of the window width the dialog takes: on a 1080 px wide window the dialog is (1080
     * * 0.9).toInt() = 972 px.
     */
    private val widthRatio = 0.9f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_service_notice, container, false)
        // 필수 뷰를 순서대로 찾고, 없으면 해당 뷰 ID와 함께 예외를 던진다
        var missingId = ViewIds.btn_message_left
        val leftButton = ViewBindings.findChildViewById<MaterialButton>(view, ViewIds.btn_message_left)
        if (leftButton != null) {
            missingId = ViewIds.btn_message_right
            val rightButton = ViewBindings.findChildViewById<MaterialButton>(view, ViewIds.btn_message_right)
            if (rightButton != null) {
                missingId = ViewIds.iv_message
                val messageImage = ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.iv_message)
                if (messageImage != null) {
                    missingId = ViewIds.ll_compat
                    if ((ViewBindings.findChildViewById<LinearLayoutCompat>(view, ViewIds.ll_compat)) != null) {
                        missingId = ViewIds.view_loading
                        // The compat row and loading view are only checked for presence and are
                        // not kept in the binding.
                        if ((ViewBindings.findChildViewById<LottieAnimationView>(view, ViewIds.view_loading)) != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws.
                            binding = ThreeButtonBinding(view as ConstraintLayout, leftButton, rightButton, messageImage)
                            // A transparent window background means only the layout itself is
                            // drawn, not the default dialog frame behind it.
                            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            return binding!!.rootView
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // The notice is kept with the dialog's state, so a dialog the system recreates shows it again.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(NOTICE, notice)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, from either button, so the notice list is published whichever
        // one the user taps.
        viewModel.mutableNotices.value = viewModel.noticeService.notices
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        // Restoring here replaces any default before the label and image below read notice.
        savedInstance?.getSerializable(NOTICE)?.let { notice = it as NoticeVo }
        trackScreenView(getString(R.string.analytics_transaction_popup_notice))

        requireContext().getSystemService(Context.WINDOW_SERVICE).let {
            it as WindowManager
            val attributes = dialog?.window?.attributes
            // API 30 and later read the width from currentWindowMetrics, and older versions from
            // the default display size, both scaled by widthRatio.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = it.currentWindowMetrics.bounds
                attributes?.width = (bounds.width() * widthRatio).toInt()
            } else {
                val size = Point()
                it.defaultDisplay.getSize(size)
                attributes?.width = (size.x * widthRatio).toInt()
            }

            dialog?.window?.attributes = attributes as WindowManager.LayoutParams
        }
        // Back presses and taps outside do not close the dialog, so the two buttons are the only
        // way out.
        isCancelable = false


        with(binding!!) {
            // The first button's label is built from the notice's invisiblePeriod by the same
            // helper the event dialog uses.
            val title = NoticeViewModel.hideOptionText(requireContext(), notice.invisiblePeriod)
            firstButton.apply {
                text = title
                setOnClickListener {
                    viewModel.updateInvisibleTime(notice)
                    this@ServiceNoticeDialog.dismiss()
                }
            }
            secondButton.setOnClickListener {
                this@ServiceNoticeDialog.dismiss()
            }
            requireContext().let {
                // DiskCacheStrategy.DATA keeps the downloaded image data on disk, so showing the
                // same notice again can load it without a new fetch.
                Glide.with(it)
                    .load(this@ServiceNoticeDialog.notice.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)
            }
        }
    }

    companion object {
        private const val NOTICE = "notice"
    }
}
