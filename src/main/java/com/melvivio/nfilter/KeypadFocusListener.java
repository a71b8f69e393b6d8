/*
 * Opens the NFilter keypad when the watched input gains focus. It passes the stored index, label,
 * id as a string, both values, maxLength and flags to NFilter.launch.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadFocusListener implements View.OnFocusChangeListener {

    public final String label;
    public final String originalValue;
    public final String newValue;
    public final int index;
    public final int maxLength;
    public final int inputId;
    public final int flags;
    public final NFilter filter;

    public KeypadFocusListener(NFilter nFilter, int i, String lbl, int id, String firstVal, String secondVal, int maxLen, int flag) {
        this.filter = nFilter;
        this.index = i;
        this.label = lbl;
        this.inputId = id;
        this.originalValue = firstVal;
        this.newValue = secondVal;
        this.maxLength = maxLen;
        this.flags = flag;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        NFilter f = this.filter;
        if (hasFocus) {
            // The launch is skipped while the filter's active flag is set.
            if (!f.active) {
                NFilter.launch(f, this.index, this.label, this.inputId + "", this.originalValue, this.newValue, this.maxLength, this.flags);
            }
        }
        // This runs on every focus change, gained or lost, so active is always cleared and the
        // next focus gain will launch.
        f.active = false;
    }
}
