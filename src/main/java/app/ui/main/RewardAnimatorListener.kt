/*
 * Writes each frame of a point-count animation into the activity's point text. It passes the
 * stored animator's current value, as text, through formatThousands.
 */
package app.ui.main

import android.animation.ValueAnimator
import app.common.util.formatThousands
import io.teltadex.myd.ui.MainActivity

internal class RewardAnimatorListener(
    private val activity: MainActivity,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.pointTextView.text = animator.animatedValue.toString().formatThousands()
    }
}
