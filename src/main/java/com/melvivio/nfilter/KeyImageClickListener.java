/*
 * Click handler for a KeypadView3 button. In one mode it changes the button's image and forwards
 * the next state. In any other mode it forwards a single fixed state.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.ImageButton;

import com.melvivio.nfilter.util.SecurityHelper;

/** Swaps the clicked button's image depending on the owner's mode and state,
 *  then passes the next state to the owner. */
public class KeyImageClickListener implements View.OnClickListener {

	public final KeypadView3 owner;

	public KeyImageClickListener(KeypadView3 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		KeypadView3 o = owner;
		long notifyToken;
		// Only in this mode is the image changed. From the first state it moves to a second one,
		// and from either of two other states it moves back to the first.
		if (o.mode == 4634733121445232331L) {
			long packageName = o.state;
			if (packageName == -7938207085153043026L) {
				((ImageButton) view).setImageResource(
						o.resources.getIdentifier(LayoutController.decodeString(""),
												 SecurityHelper.decode(""), o.packageName));
				notifyToken = -8357371130264045198L;
			} else if (packageName == -4249568308525616876L
					|| packageName == -6247240307665525874L) {
				((ImageButton) view).setImageResource(
						o.resources.getIdentifier(LayoutController.decodeString(""),
												 SecurityHelper.decode(""), o.packageName));
				notifyToken = -7938207085153043026L;
			} else {
				// Any other state leaves both the button and the owner untouched.
				return;
			}
		} else {
			// Outside that mode, a click while already in the target state does nothing, so that
			// state is not forwarded again.
			if (o.state == -7938207085153043026L) {
				return;
			}
			notifyToken = -7938207085153043026L;
		}
		KeypadView3.forwardUpdateState(o, notifyToken);
	}
}
