package com.melvivio.nfilter;

import android.view.ViewGroup;

/** Gives the content row the input field's height once the row has been laid out. */
public class PostLayoutRunnable implements Runnable {
	public final NFilterLayoutManager owner;
	public final int height;

	public PostLayoutRunnable(NFilterLayoutManager owner, int height) {
		this.owner = owner;
		this.height = height;
	}

	@Override
	public void run() {
		ViewGroup.LayoutParams params = owner.contentLayout.getLayoutParams();
		params.height = height;
		owner.contentLayout.setLayoutParams(params);
	}
}
