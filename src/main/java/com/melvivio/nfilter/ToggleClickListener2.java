package com.melvivio.nfilter;

import android.view.View;
import android.widget.ToggleButton;

/** Stores the button's checked state in the owner and sets it back on the button. */
public class ToggleClickListener2 implements View.OnClickListener {

	public final DialogHelper owner;

	public ToggleClickListener2(DialogHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		ToggleButton toggle = (ToggleButton) view;
		owner.checked = toggle.isChecked();
		toggle.setChecked(owner.checked);
	}
}
