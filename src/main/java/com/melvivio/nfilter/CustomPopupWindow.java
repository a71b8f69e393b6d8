/*
 * A PopupWindow subtype that adds no fields or behavior of its own. An instance therefore acts
 * exactly like a PopupWindow built with the same arguments.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/** {@link PopupWindow} subclass that only forwards its constructors. */
public class CustomPopupWindow extends PopupWindow {
	public CustomPopupWindow() { super(); }
	public CustomPopupWindow(int width, int height) { super(width, height); }
	public CustomPopupWindow(View contentView) { super(contentView); }
	public CustomPopupWindow(View contentView, int width, int height) {
		// Same as calling the four-argument form with focusable set to false.
		super(contentView, width, height, false);
	}
	public CustomPopupWindow(View contentView, int width, int height, boolean focusable) {
		super(contentView, width, height, focusable);
	}
	public CustomPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CustomPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	public CustomPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
