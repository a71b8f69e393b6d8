/*
 * Abstract data-binding base for a login form. It holds the form's buttons, image, containers,
 * three TextColorChangingEditText inputs, a separator and five TextViews, plus the
 * ShoppingMallLoginViewModel in item. Subclasses pass the mapped views to the constructor and
 * implement setItem. The getters return stored fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shoppingmall.login.ShoppingMallLoginViewModel;
import io.teltadex.myd.ui.common.TextColorChangingEditText;

public abstract class InputFormBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    public ShoppingMallLoginViewModel item;
    @NonNull
    public final TextColorChangingEditText input1;
    @NonNull
    public final TextColorChangingEditText input2;
    @NonNull
    public final TextColorChangingEditText input3;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;

    /**
     * Parameters are not in field order: imageView2 comes before frameLayout2. The TextView names
     * also skip textView4, so textView5 becomes text4 and textView6 becomes text5.
     */
    public InputFormBinding2(Object obj, View view, Button button3, Button button4, ImageView imageView2, FrameLayout frameLayout2, ConstraintLayout constraintLayout2, View view3, TextColorChangingEditText textColorChangingEditText, TextColorChangingEditText textColorChangingEditText2, TextColorChangingEditText textColorChangingEditText3, TextView textView, TextView textView2, TextView textView3, TextView textView5, TextView textView6) {
        // Two observed fields: isLoginFulfilled and isTwoWayAuthRequired.
        super(obj, view, 2);
        this.button1 = button3;
        this.button2 = button4;
        this.imageView = imageView2;
        this.frameLayout = frameLayout2;
        this.constraintLayout = constraintLayout2;
        this.separatorView = view3;
        this.input1 = textColorChangingEditText;
        this.input2 = textColorChangingEditText2;
        this.input3 = textColorChangingEditText3;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView5;
        this.text5 = textView6;
    }

    /**
     * Abstract: the subclass decides how the view model is stored and what is rebound.
     */
    public abstract void setItem(ShoppingMallLoginViewModel shoppingMallLoginViewModel);

    /** The names the login form's binding reads: the code button, the login button, the code area. */
    @NonNull
    public Button getFirstButton() {
        return button1;
    }

    @NonNull
    public Button getSecondButton() {
        return button2;
    }

    @NonNull
    public ConstraintLayout getLayoutContainer() {
        return constraintLayout;
    }

    /**
     * Slot 0 is where the bindings in this package take the root view from, as bindings[0] in
     * FinanceCardBinding and MedicalCheckupBinding.
     */
    public static final int ROOT_INDEX = 0;
}
