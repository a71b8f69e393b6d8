package com.melvivio.nfilter;

import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

public class PopupPositionTask implements Runnable {
    public final KeypadLayout layout;
    public final int anchorY;

    public PopupPositionTask(KeypadLayout layout, int anchorY) {
        this.layout = layout;
        this.anchorY = anchorY;
    }

    @Override
    public final void run() {
        KeypadLayout layout = this.layout;
        layout.container.postInvalidate();
        layout.rootLayout.postInvalidate();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        int statusBarHeight = NFilterUtils.getStatusBarHeight(layout.activity);
        // Place the container directly above the anchor position.
        params.topMargin = anchorY - statusBarHeight - layout.container.getHeight();
        layout.container.setLayoutParams(params);
        layout.container.setVisibility(0);
        layout.contentLayout.setVisibility(0);
    }
}
