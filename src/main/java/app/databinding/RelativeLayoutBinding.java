/*
 * Accepts a relative layout root but keeps no reference to it.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class RelativeLayoutBinding {
    public RelativeLayoutBinding(@NonNull final RelativeLayout rootView) {}
}
