/*
 * Inflates the shopping mall code-entry screen and holds its root, send button, code field and
 * three texts. inflate creates the view tree, optionally attaches it, then looks up five children
 * by id in a fixed order. The first missing child stops the search, and its id names the
 * exception. The constructor stores the root behind getRoot, and getBtnAuth returns the same
 * button as the public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

import io.teltadex.myd.ui.common.TextColorChangingEditText;

public final class EditTextBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextColorChangingEditText editText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public EditTextBinding(@NonNull ConstraintLayout constraintlayout,
        @NonNull Button button, @NonNull TextColorChangingEditText editText,
        @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
      this.rootView = constraintlayout;
      this.button = button;
      this.editText = editText;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
    }

    private final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /** The button the shopping mall's code screen sends the code with. */
    @NonNull
    public Button getBtnAuth() {
      return button;
    }

    /** Binds fragment_shopping_mall_login_auth: the code field, its send button and three texts. */
    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false returns the inflated root itself, which is then added
      // by hand. When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      final View root = inflater.inflate(R.layout.fragment_shopping_mall_login_auth, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // id always holds the id being looked up, so after a failed lookup it names exactly that
      // view. For example, if tv_guide is missing, the exception reports tv_guide even though
      // btn_auth, the code field and tv_title were found.
      int id = R.id.btn_auth;
      final Button button = ViewBindings.findChildViewById(root, id);
      if (button != null) {
        id = R.id.tccedt_auth_code;
        final TextColorChangingEditText editText = ViewBindings.findChildViewById(root, id);
        if (editText != null) {
          id = R.id.tv_title;
          final TextView firstText = ViewBindings.findChildViewById(root, id);
          if (firstText != null) {
            id = R.id.tv_guide;
            final TextView secondText = ViewBindings.findChildViewById(root, id);
            if (secondText != null) {
              id = R.id.tv_error;
              final TextView thirdText = ViewBindings.findChildViewById(root, id);
              if (thirdText != null) {
                return new EditTextBinding((ConstraintLayout) root, button, editText, firstText, secondText, thirdText);
              }
            }
          }
        }
      }
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
