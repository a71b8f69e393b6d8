package com.melvivio.nfilter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public class DigestNames {

    // The library's literals were blanked before this decoder was lost; it hands its argument back unchanged.
    public static String decode(String encoded) {
        return encoded;
    }

    /** Drops the backgrounds and children of a finished keypad window so its key images can be freed. */
    public static void releaseView(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        view.setBackground(null);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseView(group.getChildAt(i));
            }
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}
