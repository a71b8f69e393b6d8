/*
 * Finds the step images and step texts of a step-guide layout by id and wraps them, together with
 * the root, in a binding. bind checks the views one at a time and throws a NullPointerException
 * with the resource name of the first one missing. A returned binding therefore means every lookup
 * succeeded.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

public final class StepGuideBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final ImageView firstImage;
    
    @NonNull
    public final ImageView secondImage;
    
    @NonNull
    public final TextView stepOneText;
    
    @NonNull
    public final TextView stepTwoText;
    
    @NonNull
    public final TextView stepThreeText;
    
    /**
     * Arguments are stored in order with no checks; the order in which bind passes the views
     * decides which view each field holds.
     */
    public StepGuideBinding(@NonNull final ConstraintLayout cl, @NonNull final ImageView stepOne, @NonNull final ImageView stepTwo, @NonNull final TextView stepOneText, @NonNull final TextView stepTwoText, @NonNull final TextView stepThreeText)
    {
        this.rootLayout = cl;
        this.firstImage = stepOne;
        this.secondImage = stepTwo;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
    }
    
    @NonNull
    public static StepGuideBinding bind(@NonNull final View view)
    {
        // The lookups run in the order iv_step_one, iv_step_three, iv_step_two, tv_step_one,
        // tv_step_three, tv_step_two, and each failure throws before any later view is searched.
        final int ivStepOne = R.id.iv_step_one;
        // findChildViewById searches the descendants of view for the id and returns null when none
        // has it.
        final ImageView imageView = ViewBindings.findChildViewById(view, ivStepOne);
        if (imageView != null)
        {
            final int ivStepThree = R.id.iv_step_three;
            final ImageView imageView2 = ViewBindings.findChildViewById(view, ivStepThree);
            if (imageView2 != null)
            {
                final int ivStepTwo = R.id.iv_step_two;
                final ImageView imageView3 = ViewBindings.findChildViewById(view, ivStepTwo);
                if (imageView3 != null)
                {
                    final int tvStepOne = R.id.tv_step_one;
                    final TextView textView = ViewBindings.findChildViewById(view, tvStepOne);
                    if (textView != null)
                    {
                        final int tvStepThree = R.id.tv_step_three;
                        final TextView textView2 = ViewBindings.findChildViewById(view, tvStepThree);
                        if (textView2 != null)
                        {
                            final int tvStepTwo = R.id.tv_step_two;
                            final TextView textView3 = ViewBindings.findChildViewById(view, tvStepTwo);
                            if (textView3 != null)
                            {
                                // Here imageView2 (iv_step_three) becomes firstImage and
                                // imageView3 (iv_step_two) becomes secondImage, while tv_step_one,
                                // tv_step_three and tv_step_two fill stepOneText, stepTwoText and
                                // stepThreeText in that order; the cast assumes view is a
                                // ConstraintLayout.
                                return new StepGuideBinding((ConstraintLayout) view, imageView2, imageView3, textView, textView2, textView3);
                            }
                            // Each else branch names the id that failed; for example, a layout
                            // lacking only tv_step_two passes the five earlier checks and throws
                            // here with that resource's name.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvStepTwo)));
                        }
                        else
                        {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvStepThree)));
                        }
                    }
                    else
                    {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvStepOne)));
                    }
                }
                else
                {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ivStepTwo)));
                }
            }
            else
            {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ivStepThree)));
            }
        }
        else
        {
            // getResourceName gives the full package:type/entry name, so the message identifies
            // the exact resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ivStepOne)));
        }
    }
}
