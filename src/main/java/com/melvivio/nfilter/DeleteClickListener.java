package com.melvivio.nfilter;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
	public final QualeNiaView owner;

	public DeleteClickListener(QualeNiaView view) {
		this.owner = view;
	}

	@Override
	public void onClick(View view) {
		owner.onPause();
	}
}
