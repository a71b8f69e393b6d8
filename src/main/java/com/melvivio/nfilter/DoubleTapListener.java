package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Switches the owner's layout on single and double taps, recording
 *  in {@code shifted} whether the tap was a double tap. */
public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

	public final KeypadView2 owner;

	public DoubleTapListener(KeypadView2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		KeypadView2.changeMode(owner, 854218771530054135L);
		owner.needsRefresh = false;
		return false;
	}

	@Override
	public boolean onDoubleTap(MotionEvent event) {
		KeypadView2.changeMode(owner, 854218771530054135L);
		owner.needsRefresh = true;
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent event) {
		return false;
	}
}
