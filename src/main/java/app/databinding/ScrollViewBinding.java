/*
 * Keeps the caller's nested scroll view root as scrollView; it looks nothing up.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class ScrollViewBinding {

    @NonNull public final androidx.core.widget.NestedScrollView scrollView;

    public ScrollViewBinding(@NonNull androidx.core.widget.NestedScrollView root) {
        this.scrollView = root;
    }

}
