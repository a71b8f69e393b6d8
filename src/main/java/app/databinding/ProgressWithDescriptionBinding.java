/*
 * Builds a view binding for a progress dialog layout. Inflating the layout finds three required
 * children by id, which are a Lottie animation and two text views. It throws as soon as one is
 * missing, naming the missing id. Only the root and the two texts are kept. The animation is
 * checked for presence and then dropped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.teltadex.myd.R;

public final class ProgressWithDescriptionBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView subDescriptionView;

  public ProgressWithDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionView, @NonNull TextView subDescriptionView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.subDescriptionView = subDescriptionView;
  }

  /** The names the loading dialogs read: the title line and the description under it. */
  @NonNull
  public TextView getTitle() {
    return descriptionView;
  }

  @NonNull
  public TextView getDescription() {
    return subDescriptionView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached for the caller to place.
    View root = inflater.inflate(R.layout.dialog_progress_with_description, null, false);
    // id always holds the lookup in progress, so breaking out of the labeled block reports exactly
    // the missing view. For example, if tv_desc is absent, id is R.id.tv_desc at the break.
    int id;
    missingId: {
      id = R.id.fp_progress;
      LottieAnimationView fpProgress = ViewBindings.findChildViewById(root, R.id.fp_progress);
      if (fpProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descriptionView = ViewBindings.findChildViewById(root, R.id.tv_desc);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView subDescriptionView = ViewBindings.findChildViewById(root, R.id.tv_desc1);
      if (subDescriptionView == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout. Any other root type fails this cast.
      return new ProgressWithDescriptionBinding((RelativeLayout) root, descriptionView,
          subDescriptionView);
    }
    // getResourceName gives the full resource name, package and type included, for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
