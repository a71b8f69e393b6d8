/*
 * Wraps a single DividerView that is both the only bound view and the root returned by getRoot.
 */
package app.databinding;

import androidx.annotation.NonNull;

import io.teltadex.myd.ui.common.DividerView;

public final class DividerBinding
{
    @NonNull
    public final DividerView dividerView;
    
    public DividerBinding(@NonNull final DividerView view)
    {
        this.dividerView = view;
    }

    @NonNull
    public DividerView getRoot()
    {
        return dividerView;
    }
}
