package io.teltadex.myd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.teltadex.myd.R;

/**
 * Binding of activity_main: the toolbar with the points badge, the nav host and the bottom tabs.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final Toolbar mToolbar;

    @NonNull
    public final FragmentContainerView mainNavHost;

    @NonNull
    public final LinearLayout mainPoint;

    @NonNull
    public final TextView pointTextView;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigationView,
            @NonNull Toolbar mToolbar, @NonNull FragmentContainerView mainNavHost, @NonNull LinearLayout mainPoint,
            @NonNull TextView pointTextView) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.mToolbar = mToolbar;
        this.mainNavHost = mainNavHost;
        this.mainPoint = mainPoint;
        this.pointTextView = pointTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView != null) {
            id = R.id.mToolbar;
            Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mToolbar != null) {
                id = R.id.main_navHost;
                FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
                if (mainNavHost != null) {
                    id = R.id.mainPoint;
                    LinearLayout mainPoint = ViewBindings.findChildViewById(rootView, id);
                    if (mainPoint != null) {
                        id = R.id.pointTextView;
                        TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
                        if (pointTextView != null) {
                            return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationView, mToolbar,
                                    mainNavHost, mainPoint, pointTextView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
