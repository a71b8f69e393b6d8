/*
 * Sets whether a window's status bar uses the light appearance, which gives dark icons. When run,
 * it works this out from a colour's weighted brightness.
 */
package app.ui;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class LightStatusBarUpdater implements Runnable {
    public final Window window;
    public final int color;

    public LightStatusBarUpdater(Window window, int color) {
        this.window = window;
        this.color = color;
    }

    @Override
    public final void run() {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(this.window, this.window.getDecorView());
        int color = this.color;
        // The weights 0.299, 0.587 and 0.114 sum to 1. A grey of 128 scores 128/255 ≈ 0.502 and
        // counts as light; 127 scores 0.498 and does not.
        double red = Color.red(color) * 0.299;
        double redGreen = Color.green(color) * 0.587 + red;
        // true when the colour's weighted brightness is above one half
        boolean isLight = 1 - (Color.blue(color) * 0.114 + redGreen) / 255 < 0.5;
        controller.setAppearanceLightStatusBars(isLight);
    }
}
