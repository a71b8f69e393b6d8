package com.melvivio.nfilter;

import android.view.View;

/** Click handler that passes the clicked view and its index array to the owner. */
public class IndexedClickListener implements View.OnClickListener {

	public final KeypadView owner;
	public final int[] indexes;

	public IndexedClickListener(KeypadView owner, int[] indexes) {
		this.owner = owner;
		this.indexes = indexes;
	}

	@Override
	public void onClick(View view) {
		KeypadView.handleTouch(owner, view, indexes);
	}
}
