/*
 * Binds one summary row. inflate creates the row, and bind looks up its three texts and three
 * divider lines through required, which throws on the first missing id. The constructor only
 * stores what bind found, so inflate and bind are the routes to a fully populated binding.
 */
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

public final class SummaryBinding
{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView subtitleText;
    
    @NonNull
    public final TextView valueText;
    
    @NonNull
    public final View firstDivider;
    
    @NonNull
    public final View secondDivider;
    
    @NonNull
    public final View thirdDivider;
    
    /**
     * The root layout is kept as root. The argument dashBorder becomes secondDivider, and the views
     * keep their argument order.
     */
    public SummaryBinding(@NonNull final ConstraintLayout cl, @NonNull final TextView textView, @NonNull final TextView textView2, @NonNull final TextView textView3, @NonNull final View view, @NonNull final View dashBorder, @NonNull final View view2)
    {
        this.root = cl;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.firstDivider = view;
        this.secondDivider = dashBorder;
        this.thirdDivider = view2;
    }

    /**
     * Inflates item_transaction_type_detail_summary, one preview row of a data type: the company
     * name, the account type and the account name, with the top, middle and bottom lines.
     */
    @NonNull
    public static SummaryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // With attachToRoot false the returned view is the row itself rather than the parent,
        // which bind then casts to ConstraintLayout.
        final View root = inflater.inflate(R.layout.item_transaction_type_detail_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryBinding bind(@NonNull final View rootView)
    {
        // Java evaluates arguments left to right, so a missing company name is reported first even
        // when later ids are absent as well.
        return new SummaryBinding((ConstraintLayout) rootView,
                required(rootView, R.id.tv_transaction_type_company_name),
                required(rootView, R.id.tv_transaction_type_account_type),
                required(rootView, R.id.tv_transaction_type_account_name),
                required(rootView, R.id.view_top_line),
                required(rootView, R.id.view_line),
                required(rootView, R.id.view_bottom_line));
    }

    /**
     * T is inferred from the target parameter and the generic cast is unchecked, so a view of
     * another class surfaces as a ClassCastException at the call in bind rather than in this
     * method.
     */
    @NonNull
    private static <T extends View> T required(@NonNull final View rootView, final int id)
    {
        final T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // Throwing here keeps null out of the binding's fields and names the missing resource.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
