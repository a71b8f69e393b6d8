/*
 * Shows a count as "current/max" text above a progress bar, and slides the text's container
 * sideways to match the progress. The constructor inflates the layout, checks that its three child
 * views exist, wraps them in a binding and adds the root as its only child. Only then are the XML
 * attributes read, because applying them calls updateProgress, which needs the binding.
 * updateProgress can be called again later, and a count above the maximum is clamped to it.
 */
package io.teltadex.myd.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.LoadingBinding
import io.teltadex.myd.R
import io.teltadex.myd.R.styleable as Styleable

class DataCountView : ConstraintLayout {
    private val binding: LoadingBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_data_count, null, false)
        val container = ViewBindings.findChildViewById<LinearLayout>(view, R.id.cursor)
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.cursor_tv)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)

        // If a child is missing, construction fails with the resource name of the first missing
        // id, checked in the order container, title, progress bar.
        if (container == null || titleText == null || progressBar == null) {
            val missingId = when {
                container == null -> R.id.cursor
                titleText == null -> R.id.cursor_tv
                else -> R.id.progressBar
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }

        // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        binding = LoadingBinding(view as ConstraintLayout, container, titleText, progressBar)
        // The root is inflated without a parent, so it has no layout params of its own. It is
        // given full width and wrap-content height before it is added.
        var layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (view as ConstraintLayout).layoutParams = layoutParams
        addView(view)

        setAttrs(attrs)
    }

    private fun setAttrs(attrs: AttributeSet) {
        context.theme
            .obtainStyledAttributes(attrs, Styleable.DataCountView, 0, 0)
            .apply {
                try {
                    // When the attributes are absent, the defaults 0 and 1 show "0/1" with the
                    // container at the far left.
                    val currentCount = getInt(0, 0)
                    val maxCount = getInt(1, 1)
                    updateProgress(currentCount, maxCount)
                } finally {
                    recycle()
                }
            }
    }

    fun updateProgress(currentCount: Int, maxCount: Int) {
        // A current value of 7 with a maximum of 5 shows a full bar, the text "5/5" and the
        // container at the far right.
        if (currentCount > maxCount) {
            binding.progressBar.max = maxCount
            binding.progressBar.progress = maxCount
            binding.titleText.text = "${maxCount}/${maxCount}"

            binding.container.layoutParams =
                (binding.container.layoutParams as LayoutParams).apply {
                    horizontalBias = 1f
                }
        } else {
            binding.progressBar.max = maxCount
            binding.progressBar.progress = currentCount
            binding.titleText.text = "${currentCount}/${maxCount}"

            binding.container.layoutParams =
                (binding.container.layoutParams as LayoutParams).apply {
                    // The bias is the filled fraction; 3 of 4 gives 0.75. The cast needs the
                    // container's params to be ConstraintLayout.LayoutParams.
                    horizontalBias = currentCount / maxCount.toFloat()
                }
        }
    }
}
