/*
 * Runnable posted by KeypadView.layoutWithBottom that requests a redraw and places the container
 * so its bottom edge sits at anchorY less the status bar height. It then makes the container and
 * content visible. It reads the container's current height, so it must run after that view is
 * measured.
 */
package com.melvivio.nfilter;

import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

public class PopupPositionTask implements Runnable {
    public final KeypadView layout;
    public final int anchorY;

    public PopupPositionTask(KeypadView layout, int anchorY) {
        this.layout = layout;
        this.anchorY = anchorY;
    }

    @Override
    public final void run() {
        KeypadView layout = this.layout;
        layout.container.postInvalidate();
        layout.rootLayout.postInvalidate();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. For example, anchor 1200, status bar 50 and
        // container height 300 give a top margin of 850.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        int statusBarHeight = NFilterUtils.getStatusBarHeight(layout.activity);
        // Place the container directly above the anchor position.
        params.topMargin = anchorY - statusBarHeight - layout.container.getHeight();
        layout.container.setLayoutParams(params);
        layout.container.setVisibility(0);
        layout.contentLayout.setVisibility(0);
    }
}
