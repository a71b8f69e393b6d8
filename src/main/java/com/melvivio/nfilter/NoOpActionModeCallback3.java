/*
 * Callback whose onCreateActionMode returns false, so any action mode it is attached to is never
 * started. The owner argument is ignored and nothing is stored.
 */
package com.melvivio.nfilter;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** ActionMode.Callback that refuses to create an action mode. */
public class NoOpActionModeCallback3 implements ActionMode.Callback {

	public NoOpActionModeCallback3(KeypadView owner) { }

	@Override public boolean onCreateActionMode(ActionMode mode, Menu menu) { return false; }
	@Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
	@Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
	@Override public void onDestroyActionMode(ActionMode mode) { }
}
