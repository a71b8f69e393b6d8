/*
 * Shows a bottom sheet that pages sideways through the notices a caller assigns to notices before
 * the view is created, and closes itself if none were assigned. onCreateView finds the required
 * views and keeps five of them in binding, which onViewCreated then wires up: the pager adapter, a
 * page-change callback, two click listeners and the dots indicator. Each page shown logs
 * popup_view and refreshes the hide-option text, while clicking a page's content logs popup_click,
 * navigates and closes. The hide-option text records the current notice's invisible time through
 * the shared NoticeViewModel before closing.
 */
package app.notice.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.measurement.AppLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.analytics.analytics
import app.analytics.navigateSafely
import app.analytics.trackScreenView
import com.google.firebase.analytics.ParametersBuilder
import app.databinding.DotsPagerBinding
import app.navigation.NavigationTarget
import app.navigation.NoticeVo
import androidx.navigation.fragment.findNavController as findNavControllerOf
import androidx.viewbinding.ViewBindings
import app.notice.adapter.EventNoticePagerAdapter
import io.teltadex.myd.R
import io.teltadex.myd.R.id as ViewIds
import io.teltadex.myd.ui.MainActivity
import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * 하단 슬라이드업 다이얼로그
 */
class EventNoticeDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Set to null in onDestroyView together with binding.
         */
        var instance: EventNoticeDialog? = null
    }

    private var binding: DotsPagerBinding? = null
    /**
     * Scoped to the transactionFragment navigation graph, the same scope ServiceNoticeDialog uses,
     * so both dialogs get one NoticeViewModel while that graph's entry is on the back stack.
     */
    val viewModel: NoticeViewModel by koinNavGraphViewModel(ViewIds.transactionFragment)
    /**
     * Must be set before the view is created. It is not saved in instance state, so a dialog the
     * system recreates finds it uninitialized and closes itself.
     */
    lateinit var notices: List<NoticeVo>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_event_notice, container, false)
        // 필수 뷰를 순서대로 찾고, 없으면 해당 뷰 ID와 함께 예외를 던진다
        var missingId = ViewIds.dots_indicator
        val dotsIndicator = ViewBindings.findChildViewById<DotsIndicator>(view, ViewIds.dots_indicator)
        if (dotsIndicator != null) {
            missingId = ViewIds.iv_close
            val closeImage = ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.iv_close)
            if (closeImage != null) {
                missingId = ViewIds.layout_header
                // The header, dot row and loading view are only checked for presence and are not
                // kept in the binding.
                if ((ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.layout_header)) != null) {
                    missingId = ViewIds.ll_dot
                    if ((ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.ll_dot)) != null) {
                        missingId = ViewIds.loading_view
                        if ((ViewBindings.findChildViewById<LottieAnimationView>(view, ViewIds.loading_view)) != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws.
                            val root = view as ConstraintLayout
                            missingId = ViewIds.tv_expose_duration
                            val durationText = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tv_expose_duration)
                            if (durationText != null) {
                                missingId = ViewIds.vp_event
                                val eventPager = ViewBindings.findChildViewById<ViewPager2>(view, ViewIds.vp_event)
                                if (eventPager != null) {
                                    // binding is assigned only after every lookup succeeds, which
                                    // is what lets onViewCreated use binding!!.
                                    binding = DotsPagerBinding(root, dotsIndicator, closeImage, durationText, eventPager)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first view that failed, in check order: if dots_indicator is found
        // but iv_close is not, the message names iv_close.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        instance = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::notices.isInitialized) {
            // Dismissal is posted to the main looper so it runs after onViewCreated returns, and
            // the early return skips the screen-view log and all wiring.
            Handler(Looper.getMainLooper()).post(::dismiss)
            return
        }

        trackScreenView(getString(R.string.analytics_transaction_popup_event))
        with(binding!!) {
            // The adapter's click callback passes a navigation type and a URL. The logged title
            // comes from the page currently shown, not from the callback, and the dialog closes
            // after either navigation branch.
            val adapter = EventNoticePagerAdapter(
                context = requireContext(),
                notices = notices,
                click = { type, url ->
                    // 이벤트 선택 (클릭) 조사를 보낼 것이기 때문에 클릭한 이벤트의 타이틀을 표기하기 위함
                    val title = notices[viewPager.currentItem].title
                    val params = ParametersBuilder()
                    params.param("os", "Android")
                    params.param("popup_title", title)
                    analytics.logEvent("popup_click", params.bundle)

                    AppLogger.debug("common popup NoticeEventDialog landingPage : $url")
                    when (type) {
                        // Tab targets go through MainActivity.navigateTo, so the host activity
                        // must be a MainActivity. Every other type opens the poll fragment with
                        // the URL as landingUrl and an empty label and proposalId.
                        NavigationTarget.Tab -> {
                            (activity as MainActivity).navigateTo(url)
                        }

                        else -> findNavControllerOf().navigateSafely(
                            resId = R.id.action_nav_graph_homebanner_to_pollFragment,
                            args = bundleOf(
                                "label" to "",
                                "landingUrl" to url,
                                "proposalId" to ""
                            )
                        )
                    }
                    dismiss()
                }
            )

            viewPager.adapter = adapter
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                // Each page selection logs a view with that notice's title, so paging back and
                // forth logs the same notice again.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // 이벤트 조회 수 분석을 위한
                    val title = notices[position].title
                    val params = ParametersBuilder()
                    params.param("os", "Android")
                    params.param("popup_title", title)
                    analytics.logEvent("popup_view", params.bundle)

                    // Each notice carries its own invisiblePeriod, so the hide-option text is
                    // rebuilt for the page just selected.
                    textView.text = NoticeViewModel.hideOptionText(
                        requireContext(), notices[position].invisiblePeriod
                    )
                }
            })

            textView.setOnClickListener {
                // Only the notice on the current page is hidden, and the dialog then closes,
                // leaving the other notices unmarked.
                viewModel.updateInvisibleTime(notices[viewPager.currentItem])
                this@EventNoticeDialog.dismiss()
            }

            imageView.setOnClickListener {
                this@EventNoticeDialog.dismiss()
            }
            
            val size = notices.size
            dotsIndicator.apply {
                // A single notice hides the dots. Any other count, including zero, shows them and
                // attaches them to the pager.
                if (size == 1) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setViewPager2(viewPager)
                }
            }
        }
    }

}
