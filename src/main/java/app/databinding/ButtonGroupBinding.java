/*
 * Abstract data binding for the bottom_dialog_keyword_detailed_condittion_setting layout, and it
 * only holds views. It keeps two plain Buttons, six MaterialButtons, two
 * MaterialButtonToggleGroups, an ImageView, two CircleImageViews and four TextViews, stored as the
 * concrete binding hands them over. The getters below expose some of these fields under a second
 * set of names. inflate goes through ViewDataBinding.inflateInternal, which creates the concrete
 * binding for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import io.teltadex.myd.ui.common.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import io.teltadex.myd.R;

public abstract class ButtonGroupBinding extends ViewDataBinding {
    public static final int NO_STATE = 0;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final Button endButton;

    @NonNull
    public final MaterialButton fifthToggle;

    @NonNull
    public final MaterialButton firstToggle;

    @NonNull
    public final MaterialButtonToggleGroup firstToggleGroup;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final MaterialButton fourthToggle;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final CircleImageView primaryAvatar;

    @NonNull
    public final CircleImageView secondaryAvatar;

    @NonNull
    public final MaterialButton secondToggle;

    @NonNull
    public final MaterialButtonToggleGroup secondToggleGroup;

    @NonNull
    public final MaterialButton sixthToggle;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final MaterialButton thirdToggle;

    @NonNull
    public final TextView titleView;

    public ButtonGroupBinding(Object _bindingComponent, View _root, Button startButton, Button endButton, MaterialButton firstToggle, MaterialButton secondToggle, MaterialButton thirdToggle, MaterialButton fourthToggle, MaterialButton fifthToggle, MaterialButton sixthToggle, ImageView avatarImage, CircleImageView primaryAvatar, CircleImageView secondaryAvatar, MaterialButtonToggleGroup firstToggleGroup, MaterialButtonToggleGroup secondToggleGroup, TextView titleView, TextView subtitleView, TextView detailView, TextView footerView) {
        // The 0 tells ViewDataBinding that this binding tracks no local observable fields.
        super(_bindingComponent, _root, 0);
        this.startButton = startButton;
        this.endButton = endButton;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.thirdToggle = thirdToggle;
        this.fourthToggle = fourthToggle;
        this.fifthToggle = fifthToggle;
        this.sixthToggle = sixthToggle;
        this.avatarImage = avatarImage;
        this.primaryAvatar = primaryAvatar;
        this.secondaryAvatar = secondaryAvatar;
        this.firstToggleGroup = firstToggleGroup;
        this.secondToggleGroup = secondToggleGroup;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }

    /**
     * The accessors map onto the fields by position, not by name. getBtnUseTypeAll through
     * getBtnUseTypeVisit return the second to sixth toggles, while getEtStartDate returns the
     * first toggle.
     */
    @NonNull
    public MaterialButton getBtnUseTypeAll() {
        return secondToggle;
    }

    @NonNull
    public MaterialButton getBtnUseTypeEtc() {
        return thirdToggle;
    }

    @NonNull
    public MaterialButton getBtnUseTypeSearch() {
        return fourthToggle;
    }

    @NonNull
    public MaterialButton getBtnUseTypeSee() {
        return fifthToggle;
    }

    @NonNull
    public MaterialButton getBtnUseTypeVisit() {
        return sixthToggle;
    }

    /**
     * getTgType returns the second toggle group and getBtnToggleGroup returns the first.
     */
    @NonNull
    public MaterialButtonToggleGroup getTgType() {
        return secondToggleGroup;
    }

    @NonNull
    public MaterialButtonToggleGroup getBtnToggleGroup() {
        return firstToggleGroup;
    }

    @NonNull
    public Button getBtnApply() {
        return endButton;
    }

    /**
     * getBtnClose returns avatarImage, the plain ImageView. getHasStartDate and getHasEndDate
     * return the two CircleImageViews.
     */
    @NonNull
    public ImageView getBtnClose() {
        return avatarImage;
    }

    @NonNull
    public CircleImageView getHasStartDate() {
        return primaryAvatar;
    }

    @NonNull
    public CircleImageView getHasEndDate() {
        return secondaryAvatar;
    }

    @NonNull
    public MaterialButton getEtStartDate() {
        return firstToggle;
    }

    /**
     * getEtEndDate returns startButton and getBtnApply returns endButton. No getter exposes the
     * four TextViews, so callers read them from the public fields.
     */
    @NonNull
    public Button getEtEndDate() {
        return startButton;
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. When attachToRoot is true, the inflated layout is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_dialog_keyword_detailed_condittion_setting, root, attachToRoot, null);
    }
}
