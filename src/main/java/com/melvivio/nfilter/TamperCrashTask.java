/*
 * Runnable whose run throws a NullPointerException on whatever thread executes it; the stored
 * keypad view is not read.
 */
package com.melvivio.nfilter;

public class TamperCrashTask implements Runnable {
    public final KeypadView keypadView;

    public TamperCrashTask(KeypadView keypadView) {
        this.keypadView = keypadView;
    }

    @Override
    public final void run() {
        throw null;
    }
}
