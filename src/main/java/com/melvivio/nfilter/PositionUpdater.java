/*
 * Invalidates both host layouts, then gives the top layout full-width params with a computed top
 * margin and makes it and the root view visible.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Places the host's top layout just above the given offset, then reveals it
 * together with the root layout.
 */
public class PositionUpdater implements Runnable {
	public final SecureInputView host;
	public final int offset;

	public PositionUpdater(SecureInputView host, int offset) {
		this.host = host;
		this.offset = offset;
	}

	@Override
	public final void run() {
		host.topLayout.postInvalidate();
		host.rootLayout.postInvalidate();
		RelativeLayout.LayoutParams validKey =
				new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
		int statusBarHeight = NFilterUtils.getStatusBarHeight(host.activity);
		// The margin is offset minus the status bar height minus the current height; e.g. 1200 -
		// 60 - 300 gives 840. getHeight returns 0 before the first layout pass.
		validKey.topMargin = offset - statusBarHeight - host.topLayout.getHeight();

		host.topLayout.setLayoutParams(validKey);
		host.topLayout.setVisibility(View.VISIBLE);
		host.activity.findViewById(host.rootLayoutId).setVisibility(View.VISIBLE);
	}
}
