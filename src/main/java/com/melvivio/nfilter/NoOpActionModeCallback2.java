/*
 * Supplies an ActionMode callback that refuses every action mode. Because onCreateActionMode
 * returns false, the mode is aborted and no contextual menu, such as copy and paste, appears. The
 * SecureInputView argument is not kept.
 */
package com.melvivio.nfilter;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class NoOpActionModeCallback2 implements ActionMode.Callback {

	public NoOpActionModeCallback2(SecureInputView parent) {
	}

	@Override
	public final boolean onActionItemClicked(ActionMode view, MenuItem item) {
		return false;
	}

	@Override
	public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public final void onDestroyActionMode(ActionMode mode) {
	}

	@Override
	public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false;
	}
}
