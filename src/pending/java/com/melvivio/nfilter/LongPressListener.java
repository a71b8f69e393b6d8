package com.melvivio.nfilter;

import android.view.View;

public class LongPressListener implements View.OnLongClickListener {

    public final KeypadController controller;

    public LongPressListener(KeypadController keypadController) {
        controller = keypadController;
    }

    @Override
    public final boolean onLongClick(View v) {
        controller.handler.removeMessages(0);
        controller.handler.sendEmptyMessage(0);
        return true;
    }
}
