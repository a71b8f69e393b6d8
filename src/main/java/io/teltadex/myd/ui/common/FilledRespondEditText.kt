/*
 * An edit text that swaps its background drawable on every text change: one drawable while the
 * text is empty and another once it holds text.
 */
package io.teltadex.myd.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.drawable.DrawableLoader
import io.teltadex.myd.R

class FilledRespondEditText(context: Context, attributes: AttributeSet) : AppCompatEditText(context, attributes) {
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // Setting a background can replace the view's padding with the drawable's own, so the
        // current padding is saved here and restored after the swap.
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom

        val newBackground = when {
            "$text".isEmpty() -> DrawableLoader.load(context, R.drawable.input_certification_light)
            else -> DrawableLoader.load(context, R.drawable.input_certification)
        }
        background = newBackground
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}
