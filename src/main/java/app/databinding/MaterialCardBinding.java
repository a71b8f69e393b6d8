/*
 * Holds the views of a card screen: a material button, the material card, a Lottie animation view,
 * an inner constraint layout, a list and a text. The constructor copies its arguments into fields
 * under new names, so lottieView becomes fpProgress and the inner layout becomes layoutNoQuestion.
 * The outer root layout is not kept.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Material Button, Material Card, Lottie View, Inner Constraint Layout, Recycler View, TextView
 */
public final class MaterialCardBinding {

    public MaterialCardBinding(@NonNull ConstraintLayout constraintlayout,
        @NonNull MaterialButton materialButton, @NonNull MaterialCardView materialCard,
        @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout layout,
        @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
      this.materialButton = materialButton;
      this.materialCard = materialCard;
      this.fpProgress = lottieView;
      this.layoutNoQuestion = layout;
      this.recyclerView = recyclerView;
      this.textView = textView;
    }

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final MaterialCardView materialCard;

    @NonNull
    public final LottieAnimationView fpProgress;

    /**
     * Set from the inner layout argument, not from the root layout passed first.
     */
    @NonNull
    public final ConstraintLayout layoutNoQuestion;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;
}
