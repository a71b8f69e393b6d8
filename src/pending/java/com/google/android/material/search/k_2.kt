/*
 * Applies each animation frame to a target picked by the integer case: a drawable's progress, an
 * alpha value, or a window's status bar color.
 */
package com.google.android.material.search

import android.animation.ValueAnimator
import android.view.Window
import graphics.ProgressDrawable

class k_2(@JvmField val b: Any, @JvmField val a: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (a) {
            0 -> {
                val backingView = (b as ProgressDrawable)
                backingView.setProgress(valueAnimator.getAnimatedFraction())
            }
            // The casts of animatedValue need a Float animator for case 1 and an Int animator for
            // the fallback.
            1 -> {
                (b as com.google.android.material.textfield.m_2).run {
                    d.alpha = valueAnimator.animatedValue as Float
                }
            }
            else -> {
                (b as Window).statusBarColor = valueAnimator.animatedValue as Int
            }
        }
    }
}
