package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.teltadex.myd.R;

/**
 * Views of fragment_question_create: the type card and label, title and description fields, the
 * character count, the picture button and list, the FAQ link and the send button.
 */
public final class FragmentQuestionCreateBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final MaterialCardView cvType;

    @NonNull
    public final EditText edtDescription;

    @NonNull
    public final EditText edtTitle;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final LinearLayout llFaq;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView tvTextCount;

    @NonNull
    public final TextView tvType;

    public FragmentQuestionCreateBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSend, @NonNull MaterialCardView cvType,
            @NonNull EditText edtDescription, @NonNull EditText edtTitle,
            @NonNull ImageView ivAddImage, @NonNull LinearLayout llFaq,
            @NonNull RecyclerView rvImages, @NonNull TextView tvTextCount,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.cvType = cvType;
        this.edtDescription = edtDescription;
        this.edtTitle = edtTitle;
        this.ivAddImage = ivAddImage;
        this.llFaq = llFaq;
        this.rvImages = rvImages;
        this.tvTextCount = tvTextCount;
        this.tvType = tvType;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_question_create, null, false));
    }

    /**
     * Every view is required; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentQuestionCreateBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.btn_send, R.id.cv_type, R.id.edt_description, R.id.edt_title,
                R.id.iv_add_image, R.id.ll_faq, R.id.rv_images, R.id.tv_text_count, R.id.tv_type};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentQuestionCreateBinding((ConstraintLayout) rootView,
                (MaterialButton) views[0], (MaterialCardView) views[1], (EditText) views[2],
                (EditText) views[3], (ImageView) views[4], (LinearLayout) views[5],
                (RecyclerView) views[6], (TextView) views[7], (TextView) views[8]);
    }
}
