/*
 * Runnable that reads the overlay view's position in its window and passes the keypad layout's
 * item size, the vertical coordinate and a decrypted string to the keypad view's showInput.
 */
package com.melvivio.nfilter;

public class LocationReporter implements Runnable {
    public final NFilterChar target;

    public LocationReporter(NFilterChar target) {
        this.target = target;
    }

    @Override
    public final void run() {
        int[] location = new int[2];
        NFilterChar target = this.target;
        target.overlayView.getLocationInWindow(location);
        SecureInputView keypadView = target.keypadView;
        String text = CryptoHelper.decryptString("");
        keypadView.showInput(target.keypadLayout.itemSize, location[1], text);
    }
}
