package com.melvivio.nfilter;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class NoOpActionModeCallback implements ActionMode.Callback {

    public NoOpActionModeCallback(KeypadView keypadLayout) {
    }

    /** Returns {@code false} — no action mode menu is created. */
    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /** Returns {@code false} — no action mode items are handled. */
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    /** Returns {@code false} — no action mode is prepared. */
    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /** No-op — no action mode cleanup needed. */
    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}
