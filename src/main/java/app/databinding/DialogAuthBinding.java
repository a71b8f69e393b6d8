package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.teltadex.myd.R;

/** Views of dialog_auth: the code input and its layout, the time left and the confirm button. */
public final class DialogAuthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final EditText edtAuthCode;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvConfirm;

    public DialogAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout inputLayout,
            @NonNull EditText edtAuthCode, @NonNull TextView tvTimer, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.edtAuthCode = edtAuthCode;
        this.tvTimer = tvTimer;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthBinding bind(@NonNull View rootView) {
        int id = R.id.input_layout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout != null) {
            id = R.id.edt_auth_code;
            EditText edtAuthCode = ViewBindings.findChildViewById(rootView, id);
            if (edtAuthCode != null) {
                id = R.id.tv_timer;
                TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
                if (tvTimer != null) {
                    id = R.id.tv_confirm;
                    TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                    if (tvConfirm != null) {
                        return new DialogAuthBinding((ConstraintLayout) rootView, inputLayout, edtAuthCode, tvTimer, tvConfirm);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
