package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;

/**
 * Views of layout_keyword, the condition block at the top of the keyword report: the count with
 * its title, the searched range and the detailed-condition button.
 */
public abstract class ConditionInfoBase extends ViewDataBinding {
    @NonNull
    public final TextView count;

    @NonNull
    public final TextView conditionInfoButton;

    @NonNull
    public final TextView searchDateText;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView countTitle;

    protected ConditionInfoBase(Object bindingComponent, View root, TextView count, TextView conditionInfoButton,
            TextView searchDateText, TextView date, TextView countTitle) {
        super(bindingComponent, root, 0);
        this.count = count;
        this.conditionInfoButton = conditionInfoButton;
        this.searchDateText = searchDateText;
        this.date = date;
        this.countTitle = countTitle;
    }

    @NonNull
    public static ConditionInfoBase inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_keyword, root, attachToRoot, null);
    }
}
