/*
 * Exposes the simple-auth form's views as public final fields. These are three text inputs, a
 * carrier spinner, an agreement checkbox, a confirm button and six text views. Three sign-in
 * choices are also exposed, each as a layout with its radio button. The class also holds the view
 * model variable, whose setter a concrete binding supplies. inflate builds that binding for the
 * simple-auth fragment layout. The getters return the same field objects under the names the
 * screen uses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.FilledRespondEditText;
import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel;

public abstract class SimpleAuthBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final FilledRespondEditText nameEditText;

  @NonNull
  public final FilledRespondEditText phoneEditText;

  @NonNull
  public final FilledRespondEditText birthdateEditText;

  @NonNull
  public final LinearLayout kakaotalkLayout;

  @NonNull
  public final LinearLayout naverLayout;

  @NonNull
  public final LinearLayout tossLayout;

  @NonNull
  public final AppCompatRadioButton kakaotalkRadioButton;

  @NonNull
  public final AppCompatRadioButton naverRadioButton;

  @NonNull
  public final AppCompatRadioButton tossRadioButton;

  @NonNull
  public final Spinner spinner;

  /**
   * Not final, so getViewModel returns whatever value was last stored, or null before any.
   */
  public SimpleAuthViewModel viewModel;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Callers pass the views positionally. submitButton becomes confirmButton, and the first, second
   * and third edit texts become the name, phone and birthdate fields. Reordering parameters of the
   * same type would swap these without a compile error.
   */
  public SimpleAuthBindingBase(Object _bindingComponent, View _root,
      Button submitButton, CheckBox agreeCheckBox, FilledRespondEditText firstEditText,
      FilledRespondEditText secondEditText, FilledRespondEditText thirdEditText,
      LinearLayout kakaotalkLayout, LinearLayout naverLayout, LinearLayout tossLayout,
      AppCompatRadioButton kakaotalkRadio, AppCompatRadioButton naverRadio,
      AppCompatRadioButton tossRadio, Spinner spinner, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
    // The 8 reserves eight observed fields for the concrete binding to track through its field
    // change handling.
    super(_bindingComponent, _root, 8);
    this.confirmButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.nameEditText = firstEditText;
    this.phoneEditText = secondEditText;
    this.birthdateEditText = thirdEditText;
    this.kakaotalkLayout = kakaotalkLayout;
    this.naverLayout = naverLayout;
    this.tossLayout = tossLayout;
    this.kakaotalkRadioButton = kakaotalkRadio;
    this.naverRadioButton = naverRadio;
    this.tossRadioButton = tossRadio;
    this.spinner = spinner;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * A concrete binding implements this to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(SimpleAuthViewModel viewModel);

  @NonNull
  public static SimpleAuthBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as the component makes the library fall back to its default binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_auth, root, attachToRoot, null);
  }

  public SimpleAuthViewModel getViewModel() {
    return viewModel;
  }

  // The names the simple-auth screen reads its views under.

  @NonNull
  public AppCompatRadioButton getRadioKakaotalk() {
    return kakaotalkRadioButton;
  }

  @NonNull
  public AppCompatRadioButton getRadioNaver() {
    return naverRadioButton;
  }

  @NonNull
  public AppCompatRadioButton getRadioToss() {
    return tossRadioButton;
  }

  @NonNull
  public LinearLayout getLlKakaotolk() {
    return kakaotalkLayout;
  }

  @NonNull
  public LinearLayout getLlNaver() {
    return naverLayout;
  }

  @NonNull
  public LinearLayout getLlToss() {
    return tossLayout;
  }

  /** The line asking for the sign-in method. */
  @NonNull
  public TextView getTvSelect() {
    return textView2;
  }

  /** The notes under the form. */
  @NonNull
  public TextView getTvDescription() {
    return textView1;
  }

  /** The first three digits of the phone number. */
  @NonNull
  public Spinner getTelecomSpinner() {
    return spinner;
  }

  @NonNull
  public Button getBtnAuth() {
    // Returns the same button that the constructor received as submitButton.
    return confirmButton;
  }
}
