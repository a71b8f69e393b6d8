/*
 * Reacts to a new point balance by animating the activity's point text from the last recorded
 * balance to the new one, then records the new balance on the main view model.
 */
package app.ui.main

import android.animation.ValueAnimator
import io.teltadex.myd.ui.MainActivity

internal class RewardPointsObserver(private val activity: MainActivity) : (Long?) -> Unit {
    override fun invoke(point: Long?) {
        with(activity) {
            if(point != null) {
                val mainViewModel = mainViewModel
                if(mainViewModel.points != point) {

                    ValueAnimator.ofInt(mainViewModel.points.toInt(), point.toInt()).apply {
                        addUpdateListener(
                            RewardAnimatorListener(
                                activity = this@with,
                                animator = this
                            )
                        )
                        duration = 500L
                    }.start()

                    // Set right away, not when the animation ends: going from 1200 to 1500, the
                    // text counts up over 500 ms while points is already 1500. A null value shows
                    // "0" and leaves points unchanged.
                    mainViewModel.points = point
                }
            } else {
                binding.pointTextView.text = "0"
            }
        }
    }
}
