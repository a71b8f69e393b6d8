package com.melvivio.nfilter;

import com.melvivio.nfilter.util.SecurityHelper;

public class LocationRunnable implements Runnable {
    public final NFilterNum target;

    public LocationRunnable(NFilterNum target) {
        this.target = target;
    }

    @Override
    public final void run() {
        int[] location = new int[2];
        NFilterNum nFilter = this.target;
        nFilter.overlayView.getLocationInWindow(location);
        KeypadLayout keypadLayout = nFilter.keypadView;
        String str = SecurityHelper.decodeString("");
        keypadLayout.layoutWithBottom(nFilter.keyboardState.bottomMargin, location[1], str);
    }
}
