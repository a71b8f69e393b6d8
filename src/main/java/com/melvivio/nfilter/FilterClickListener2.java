/*
 * Click listener that clears the active flag of its NFilter and then calls NFilter.launch with the
 * input id, title, length limit, description, hint and both type codes captured at construction;
 * the clicked view is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class FilterClickListener2 implements View.OnClickListener {
    public final NFilter filter;
    public final View view;
    public final long inputId;
    public final String title;
    public final int maxLength;
    public final String description;
    public final String hint;
    public final int inputType;
    public final int keypadType;

    public FilterClickListener2(NFilter filter, View view, long inputId, String title, int maxLength, String description, String hint, int inputType, int keypadType) {
        this.filter = filter;
        this.view = view;
        this.inputId = inputId;
        this.title = title;
        this.maxLength = maxLength;
        this.description = description;
        this.hint = hint;
        this.inputType = inputType;
        this.keypadType = keypadType;
    }

    @Override
    public final void onClick(View clicked) {
        NFilter filter = this.filter;
        filter.active = false;
        // maxLength is handed over as text, so a limit of 6 arrives as the string "6".
        NFilter.launch(filter, inputId, title, maxLength + "", description, hint, inputType, keypadType);
    }
}
