/*
 * Shows animation progress as text: on each frame, the animator's current value is passed through
 * formatThousands and becomes the splash fragment's subtitle.
 */
package app.startup

import android.animation.ValueAnimator
import app.common.util.formatThousands
import io.teltadex.myd.ui.intro.SplashFragment

class SplashAnimatorListener(
    val fragment: SplashFragment,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding.subtitleView.text =
            animator.animatedValue.toString().formatThousands()
    }

}
