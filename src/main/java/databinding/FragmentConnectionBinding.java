package databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;

/**
 * Binds fragment_connection: the four section tabs (finance, keyword, medical, shopping) over the
 * connection list. The tabs get their titles here and the finance tab starts selected.
 */
public final class FragmentConnectionBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemConnectionTopBinding financeTab;

    @NonNull
    public final ItemConnectionTopBinding keywordTab;

    @NonNull
    public final ItemConnectionTopBinding medicalTab;

    @NonNull
    public final ItemConnectionTopBinding shoppingTab;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentConnectionBinding(@NonNull final ConstraintLayout rootView, @NonNull final ItemConnectionTopBinding financeTab, @NonNull final ItemConnectionTopBinding keywordTab, @NonNull final ItemConnectionTopBinding medicalTab, @NonNull final ItemConnectionTopBinding shoppingTab, @NonNull final RecyclerView recyclerView)
    {
        this.rootView = rootView;
        this.financeTab = financeTab;
        this.keywordTab = keywordTab;
        this.medicalTab = medicalTab;
        this.shoppingTab = shoppingTab;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentConnectionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        final View root = inflater.inflate(R.layout.fragment_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectionBinding bind(@NonNull final View rootView)
    {
        final int[] tabIds = {R.id.finance_tab, R.id.keyword_tab, R.id.medical_tab, R.id.shopping_tab};
        final ItemConnectionTopBinding[] tabs = new ItemConnectionTopBinding[tabIds.length];
        for (int i = 0; i < tabIds.length; i++) {
            final View tab = ViewBindings.findChildViewById(rootView, tabIds[i]);
            if (tab == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tabIds[i]));
            }
            tabs[i] = ItemConnectionTopBinding.bind(tab);
        }
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_connection);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_connection));
        }
        final Resources resources = rootView.getResources();
        tabs[0].setTitle(resources.getString(R.string.finance));
        tabs[1].setTitle(resources.getString(R.string.keyword));
        tabs[2].setTitle(resources.getString(R.string.medical));
        tabs[3].setTitle(resources.getString(R.string.shopping));
        tabs[0].setIsSelected(true);
        tabs[1].setIsSelected(false);
        tabs[2].setIsSelected(false);
        tabs[3].setIsSelected(false);
        return new FragmentConnectionBinding((ConstraintLayout) rootView, tabs[0], tabs[1], tabs[2], tabs[3], recyclerView);
    }
}
