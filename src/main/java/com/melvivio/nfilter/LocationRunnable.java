/*
 * Reads the overlay view's position in its window and passes its y coordinate to the keypad's
 * layoutWithBottom. The item size from keyboardState and a string from SecurityHelper.decode are
 * passed with it.
 */
package com.melvivio.nfilter;

import com.melvivio.nfilter.util.SecurityHelper;

public class LocationRunnable implements Runnable {
    public final NFilterNum target;

    public LocationRunnable(NFilterNum target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // getLocationInWindow fills this array as {x, y}; only y is used.
        int[] location = new int[2];
        NFilterNum nFilter = this.target;
        nFilter.overlayView.getLocationInWindow(location);
        KeypadView keypadLayout = nFilter.keypadView;
        String str = SecurityHelper.decode("");
        keypadLayout.layoutWithBottom(nFilter.keyboardState.itemSize, location[1], str);
    }
}
