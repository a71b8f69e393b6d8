/*
 * A ConstraintLayout whose background is a layered shadow drawable, with every layer's corner
 * radius set to one value. The radius comes from the XML attribute, or from the shadow_default
 * dimension when the attribute is absent. It is applied once in init, so assigning radius later
 * does not change the drawable.
 */
package io.teltadex.myd.ui.common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import io.teltadex.myd.R
import io.teltadex.myd.R.styleable as Styleable

class ShadowConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var radius = resources.getDimension(R.dimen.shadow_default)

    init {
        context.theme
                .obtainStyledAttributes(attrs, Styleable.CustomConstraintLayout, 0, 0)
                .apply {
                    radius = getDimensionPixelSize(0, radius.toInt()).toFloat()
                }

        // mutate keeps the radius changes off other users of the same drawable. Each layer must
        // carry an id named s0, s1 and so on by index, and be a GradientDrawable, or the lookup or
        // cast fails.
        val bg = resources.getDrawable(R.drawable.shadow, null).mutate() as LayerDrawable
        for (i in 0 until bg.numberOfLayers) {
            val id = resources.getIdentifier("s$i", "id", context.packageName)
            val shape = bg.findDrawableByLayerId(id) as GradientDrawable
            shape.cornerRadius = radius
        }
        background = bg
    }
}
