package com.melvivio.nfilter;

/** Applies the field layout using the anchor view's vertical position in its window. */
public class ShowPopupRunnable implements Runnable {

	public final NFilterSerialNum activity;

	public ShowPopupRunnable(NFilterSerialNum activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int[] location = new int[2];
		NFilterSerialNum host = activity;
		host.anchorView.getLocationInWindow(location);
		NFilterLayoutManager mgr = host.layoutManager;
		String result = NFilterLayoutManager.decodeString("");
		mgr.applyFieldLayout(host.keyboardState.itemSize, location[1], result);
	}
}
