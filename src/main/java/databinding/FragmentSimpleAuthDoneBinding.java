package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

/**
 * Binds fragment_simple_auth_done: the sign-in app the request went to (its icon and name) and the
 * buttons to confirm the sign-in was done or to cancel it.
 */
public final class FragmentSimpleAuthDoneBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconFastId;

    @NonNull
    public final TextView tvFastId;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnCancel;

    private FragmentSimpleAuthDoneBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView iconFastId, @NonNull final TextView tvFastId, @NonNull final Button btnConfirm, @NonNull final Button btnCancel)
    {
        this.rootView = rootView;
        this.iconFastId = iconFastId;
        this.tvFastId = tvFastId;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentSimpleAuthDoneBinding bind(@NonNull final View rootView)
    {
        int id = R.id.icon_fast_id;
        final ImageView iconFastId = ViewBindings.findChildViewById(rootView, id);
        if (iconFastId != null) {
            id = R.id.tv_fast_id;
            final TextView tvFastId = ViewBindings.findChildViewById(rootView, id);
            if (tvFastId != null) {
                id = R.id.btn_confirm;
                final Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
                if (btnConfirm != null) {
                    id = R.id.btn_cancel;
                    final Button btnCancel = ViewBindings.findChildViewById(rootView, id);
                    if (btnCancel != null) {
                        return new FragmentSimpleAuthDoneBinding((LinearLayout) rootView, iconFastId, tvFastId, btnConfirm, btnCancel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
