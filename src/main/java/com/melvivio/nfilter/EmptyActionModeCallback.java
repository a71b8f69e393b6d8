package com.melvivio.nfilter;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class EmptyActionModeCallback implements ActionMode.Callback {

    /**
     * Creates an action mode callback that suppresses all action mode menus.
     *
     * @param layoutManager the owning layout manager
     */
    public EmptyActionModeCallback(NFilterLayoutManager layoutManager) {
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}
