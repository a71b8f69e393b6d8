/*
 * GradientDrawable subclass whose setColor override only forwards the colour unchanged to the
 * superclass.
 */
package ui.indicator;

import android.graphics.drawable.GradientDrawable;

public final class TintableGradientDrawable extends GradientDrawable {
    @Override
    public final void setColor(int color) {
        super.setColor(color);
    }
}
