/*
 * Touch listener for CompactKeypad that reacts only to ACTION_UP. All other actions, including
 * ACTION_CANCEL, leave the handler queue alone.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/** Cancels pending handler message 0 when the touch is released. */
public class TouchUpListener implements View.OnTouchListener {

	public final CompactKeypad owner;

	public TouchUpListener(CompactKeypad owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP) {
			owner.messageHandler.removeMessages(0);
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false;
	}
}
