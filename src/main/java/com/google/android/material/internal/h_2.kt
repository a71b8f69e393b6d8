@file:Suppress("ClassName")

package com.google.android.material.internal

import android.animation.ValueAnimator
import android.view.View

/** Updates views from one animator (material keeps it to itself). */
class h_2 {
    /** Takes the animator's value for one view. */
    interface a_2 {
        fun a(valueAnimator: ValueAnimator, child: View)
    }
}
