package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;


import io.teltadex.myd.R;

/**
 * View binding for fragment_update_success: a title, a description and the confirm button.
 */
public final class UpdateSuccessBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final Button btnCheck;

    public UpdateSuccessBinding(@NonNull LinearLayout root, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull Button btnCheck) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.btnCheck = btnCheck;
    }

    @NonNull
    public static UpdateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_update_success, parent, attachToParent);
        int id = R.id.tv_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.tv_description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.id.btn_check;
                Button check = ViewBindings.findChildViewById(view, id);
                if (check != null) {
                    return new UpdateSuccessBinding((LinearLayout) view, title, description, check);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
