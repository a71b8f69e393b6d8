package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.passcodeindicator.PasscodeIndicator;

/**
 * View binding for fragment_restore_password: the title, the passcode indicator and the invalid-input message.
 */
public final class FragmentRestorePasswordBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView tvTitle;
    @NonNull public final PasscodeIndicator passcodeIndicator;
    @NonNull public final TextView tvPasswordInputInvalid;

    public FragmentRestorePasswordBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView tvTitle,
            @NonNull PasscodeIndicator passcodeIndicator,
            @NonNull TextView tvPasswordInputInvalid) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.passcodeIndicator = passcodeIndicator;
        this.tvPasswordInputInvalid = tvPasswordInputInvalid;
    }

    @NonNull
    public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.passcode_indicator;
      PasscodeIndicator passcodeIndicator = ViewBindings.findChildViewById(root, R.id.passcode_indicator);
      if (passcodeIndicator == null) {
        break missingId;
      }

      id = R.id.tv_password_input_invalid;
      TextView tvPasswordInputInvalid = ViewBindings.findChildViewById(root, R.id.tv_password_input_invalid);
      if (tvPasswordInputInvalid == null) {
        break missingId;
      }

      return new FragmentRestorePasswordBinding((ConstraintLayout) root, tvTitle, passcodeIndicator, tvPasswordInputInvalid);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
