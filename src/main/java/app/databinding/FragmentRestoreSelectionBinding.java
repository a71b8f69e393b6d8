package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for fragment_restore_selection: the two restore buttons and the four texts. The
 * icons and their rows are looked up by the fragment but not kept.
 */
public final class FragmentRestoreSelectionBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final Button btnRestoreData;
    @NonNull public final Button btnRestoreUserId;
    @NonNull public final TextView tvRestoreContentsBottom1;
    @NonNull public final TextView tvRestoreContentsBottom2;
    @NonNull public final TextView tvRestoreContentsMain;
    @NonNull public final TextView tvRestoreHeadline;

    public FragmentRestoreSelectionBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button btnRestoreData,
            @NonNull Button btnRestoreUserId,
            @NonNull TextView tvRestoreContentsBottom1,
            @NonNull TextView tvRestoreContentsBottom2,
            @NonNull TextView tvRestoreContentsMain,
            @NonNull TextView tvRestoreHeadline) {
        this.root = root;
        this.btnRestoreData = btnRestoreData;
        this.btnRestoreUserId = btnRestoreUserId;
        this.tvRestoreContentsBottom1 = tvRestoreContentsBottom1;
        this.tvRestoreContentsBottom2 = tvRestoreContentsBottom2;
        this.tvRestoreContentsMain = tvRestoreContentsMain;
        this.tvRestoreHeadline = tvRestoreHeadline;
    }
}
