/*
 * Places the keypad using the overlay view's current vertical position in its window.
 */
package com.melvivio.nfilter;

public class LocationUpdateRunnable implements Runnable {

    public final NFilterNum numberView;

    public LocationUpdateRunnable(NFilterNum owner) {
        numberView = owner;
    }

    /**
     * loc[1] is the overlay's top Y in window coordinates and is passed to layoutWithBottom as the
     * bottom edge, together with the keyboard's item size.
     */
    @Override
    public final void run() {
        int[] loc = new int[2];
        numberView.overlayView.getLocationInWindow(loc);
        numberView.keypadView.layoutWithBottom(numberView.keyboardState.itemSize, loc[1], LayoutController.decodeString(""));
    }
}
