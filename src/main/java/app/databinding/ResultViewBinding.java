/*
 * Binds a result view made of an icon and two TextViews. bind looks up the icon, message and title
 * in that order, tracking the id under test in i. A missing child is therefore reported by its
 * resource name in a NullPointerException. There is no inflate and no stored root, so the caller
 * supplies an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;


import io.teltadex.myd.R;

public final class ResultViewBinding {
    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final TextView resultMessage;

    @NonNull
    public final TextView resultTitle;

    public ResultViewBinding(@NonNull ImageView resultIcon, @NonNull TextView resultMessage,
            @NonNull TextView resultTitle) {
        this.resultIcon = resultIcon;
        this.resultMessage = resultMessage;
        this.resultTitle = resultTitle;
    }

    @NonNull
    public static ResultViewBinding bind(@NonNull View rootView) {
        // Each lookup names its id directly rather than reading i. If an id changes, the lookup
        // and the assignment to i must change together, or the exception will name the wrong view.
        int i = R.id.iv_result_icon;
        ImageView resultIcon = ViewBindings.findChildViewById(rootView, R.id.iv_result_icon);
        if (resultIcon != null) {
            i = R.id.tv_result_msg;
            TextView resultMessage = ViewBindings.findChildViewById(rootView, R.id.tv_result_msg);
            if (resultMessage != null) {
                i = R.id.tv_result_title;
                TextView resultTitle = ViewBindings.findChildViewById(rootView, R.id.tv_result_title);
                if (resultTitle != null) {
                    // The root view must be a LinearLayout
                    LinearLayout layout = (LinearLayout) rootView;
                    return new ResultViewBinding(resultIcon, resultMessage, resultTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
