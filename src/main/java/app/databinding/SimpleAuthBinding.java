/*
 * Keeps a form of three text fields, an agreement checkbox, three radio buttons and a confirm
 * button in two-way sync with a view model's LiveData values. The constructor maps views into
 * slots and builds seven inverse listeners that copy view state into the model. It then calls
 * invalidateAll. onFieldChange, setViewModel and invalidateAll set bits in the shared mDirtyFlags
 * under the instance lock. executeBindings takes and clears those bits, re-registers and reads
 * only the affected LiveData, and writes the values to the views, attaching the listeners only on
 * the full-refresh pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.FilledRespondEditText;
import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel;

public final class SimpleAuthBinding extends SimpleAuthBindingBase {

    /**
     * Slots 9 to 22 are views found by id; slots 0 to 8 are the root scroll view and the bound
     * views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_fast_id_title, 10);
        sViewsWithIds.put(R.id.constraintLayout2, 11);
        sViewsWithIds.put(R.id.ll_kakaotolk, 12);
        sViewsWithIds.put(R.id.iv_kakaotalk, 13);
        sViewsWithIds.put(R.id.tv_kakaotalk, 14);
        sViewsWithIds.put(R.id.ll_naver, 15);
        sViewsWithIds.put(R.id.iv_naver, 16);
        sViewsWithIds.put(R.id.tv_naver, 17);
        sViewsWithIds.put(R.id.ll_toss, 18);
        sViewsWithIds.put(R.id.iv_toss, 19);
        sViewsWithIds.put(R.id.tv_toss, 20);
        sViewsWithIds.put(R.id.spinner, 21);
        sViewsWithIds.put(R.id.tv_bottom, 22);
    }
    /**
     * Writes the checkbox state into the model's accept value; the other six listeners follow the
     * same pattern, each for its own view and value.
     */
    public final androidx.databinding.InverseBindingListener checkListener;
    public final androidx.databinding.InverseBindingListener textListener;
    public final androidx.databinding.InverseBindingListener textListener_;
    public final androidx.databinding.InverseBindingListener textListener__;
    public final androidx.databinding.InverseBindingListener checkListener_;
    public final androidx.databinding.InverseBindingListener checkListener__;
    public final androidx.databinding.InverseBindingListener checkListener_2;
    /**
     * Dirty bits: 0x1 name, 0x2 birthdate, 0x4 phone, 0x8, 0x10 and 0x20 the three radio states,
     * 0x40 uiState (confirm enabled), 0x80 accept, 0x100 a new view model, 0x200 a full refresh
     * that also attaches listeners. The starting -1 is overwritten by invalidateAll at the end of
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public SimpleAuthBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private SimpleAuthBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Each index must match the slot assigned by sViewsWithIds or the bound-view tags; for
        // example slot 21 is the view registered for R.id.spinner and is cast to Spinner, so a
        // wrong index breaks the cast.
        super(bindingComponent, root, (Button) bindings[8],
            (CheckBox) bindings[7], (FilledRespondEditText) bindings[5], (FilledRespondEditText) bindings[4],
            (FilledRespondEditText) bindings[6], (LinearLayout) bindings[12], (LinearLayout) bindings[15],
            (LinearLayout) bindings[18], (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[2],
            (AppCompatRadioButton) bindings[3], (Spinner) bindings[21], (TextView) bindings[22],
            (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[9],
            (TextView) bindings[20]);
        // mapBindings finds the bound views through their tags; once they are in slots, their tags
        // are cleared.
        confirmButton.setTag(null);
        agreeCheckBox.setTag(null);
        birthdateEditText.setTag(null);
        nameEditText.setTag(null);
        phoneEditText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        kakaotalkRadioButton.setTag(null);
        naverRadioButton.setTag(null);
        tossRadioButton.setTag(null);
        // Two-way binding: each listener writes the view's current state back into the view model
        checkListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the view state first and looks up the model only when the listener fires,
                // so the value goes to whatever model setViewModel most recently installed.
                boolean tmp1Checked = agreeCheckBox.isChecked();
                SimpleAuthViewModel viewmodel = viewModel;
                boolean viewmodelJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<Boolean> viewmodelUiState = null;


                // With no view model or a null LiveData, the user's change is dropped rather than
                // stored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelUiState = viewmodel.getAcceptState();

                    if (viewmodelUiState != null) {
                        viewmodelUiState.setValue(tmp1Checked);
                    }
                }
            }
        };
        textListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // The field is read as plain text, so clearing it writes an empty string into the
                // model, not null.
                String tmp1TextGetTextToString = ((TextView) birthdateEditText).getText().toString();
                SimpleAuthViewModel viewmodel = viewModel;
                boolean viewmodelJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<String> viewmodelUiState = null;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelUiState = viewmodel.getBirthdateState();

                    if (viewmodelUiState != null) {
                        viewmodelUiState.setValue(tmp1TextGetTextToString);
                    }
                }
            }
        };
        textListener_ = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Same flow as the birthdate listener, writing the name field's text into the name
                // value.
                String tmp1TextGetTextToString = ((TextView) nameEditText).getText().toString();
                SimpleAuthViewModel viewmodel = viewModel;
                boolean viewmodelJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<String> viewmodelUiState = null;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelUiState = viewmodel.getNameState();

                    if (viewmodelUiState != null) {
                        viewmodelUiState.setValue(tmp1TextGetTextToString);
                    }
                }
            }
        };
        textListener__ = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Same flow again for the phone field and its value.
                String tmp1TextGetTextToString = ((TextView) phoneEditText).getText().toString();
                SimpleAuthViewModel viewmodel = viewModel;
                boolean viewmodelJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<String> viewmodelUiState = null;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelUiState = viewmodel.getPhoneState();

                    if (viewmodelUiState != null) {
                        viewmodelUiState.setValue(tmp1TextGetTextToString);
                    }
                }
            }
        };
        checkListener_ = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Each radio button writes only its own Boolean, so when a selection moves from
                // one button to another, each button that changes state fires its own listener and
                // makes a separate write.
                boolean tmp1Checked = kakaotalkRadioButton.isChecked();
                SimpleAuthViewModel viewmodel = viewModel;
                boolean viewmodelJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<Boolean> viewmodelUiState = null;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelUiState = viewmodel.getKakaotalkCheckedState();

                    if (viewmodelUiState != null) {
                        viewmodelUiState.setValue(tmp1Checked);
                    }
                }
            }
        };
        checkListener__ = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean tmp1Checked = naverRadioButton.isChecked();
                SimpleAuthViewModel viewmodel = viewModel;
                boolean viewmodelJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<Boolean> viewmodelUiState = null;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelUiState = viewmodel.getNaverCheckedState();

                    if (viewmodelUiState != null) {
                        viewmodelUiState.setValue(tmp1Checked);
                    }
                }
            }
        };
        checkListener_2 = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean tmp1Checked = tossRadioButton.isChecked();
                SimpleAuthViewModel viewmodel = viewModel;
                boolean viewmodelJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<Boolean> viewmodelUiState = null;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelUiState = viewmodel.getTossCheckedState();

                    if (viewmodelUiState != null) {
                        viewmodelUiState.setValue(tmp1Checked);
                    }
                }
            }
        };
        // The listeners are assigned above, before this invalidation, so the 0x200 pass finds
        // non-null listeners to attach.
        root.setTag(tags.BindingTags.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(final DataBindingComponent bindingComponent, final View root) {
        // Twenty-three slots and no included layouts, so the include argument is null.
        return ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 value present before invalidateAll runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 on its own is enough for a full pass because every read mask in
            // executeBindings includes it, and it is the only bit that installs the listeners.
            mDirtyFlags = 512L ;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0 to 7 match the ids passed to updateLiveDataRegistration in executeBindings;
        // each case sets one dirty bit, and an unknown id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelNameState((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeViewModelBirthdateState((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelPhoneState((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeViewModelKakaotalkCheckedState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelNaverCheckedState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        case 5 :
            return onChangeViewModelTossCheckedState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeViewModelUiState((LiveData<Boolean>) object, fieldId);
        case 7 :
            return onChangeViewModelAcceptState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameState(androidx.lifecycle.MutableLiveData<String> ViewModelNameState, int fieldId) {
        // Only field 0, the LiveData's own value, marks the binding dirty; the same rule holds for
        // the seven handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdateState(androidx.lifecycle.MutableLiveData<String> ViewModelBirthdateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneState(androidx.lifecycle.MutableLiveData<String> ViewModelPhoneState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKakaotalkCheckedState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelKakaotalkCheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNaverCheckedState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNaverCheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTossCheckedState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelTossCheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * uiState is read as a plain LiveData and, unlike the others, has no inverse listener; it only
     * drives the confirm button.
     */
    private boolean onChangeViewModelUiState(LiveData<Boolean> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelAcceptState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleAuthViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameStateD = null;
        java.lang.String viewModelBirthdateStateD = null;
        java.lang.String viewModelPhoneStateD = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelKakaotalkCheckedStateD = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNaverCheckedStateD = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTossCheckedStateD = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateD = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptStateD = false;

        // Each mask below is one value bit plus 0x100 and 0x200, so a new view model or a full
        // refresh reads every value. For example, after a name edit only 0x1 is set: 0x1 & 0x301
        // is non-zero, and every other block is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelNameState = null;
                if (viewModel != null) {
                    // read viewModel.nameState
                    viewModelNameState = viewModel.getNameState();
                }
                // Registering under id 0 with the current LiveData moves observation to the new
                // model's value when the model changes; changes then arrive through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelNameState);


                if (viewModelNameState != null) {
                    // read viewModel.nameState.d()
                    viewModelNameStateD = viewModelNameState.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelBirthdateState = null;
                if (viewModel != null) {
                    // read viewModel.birthdateState
                    viewModelBirthdateState = viewModel.getBirthdateState();
                }
                // Same registration for the birthdate value under id 1.
                updateLiveDataRegistration(1, viewModelBirthdateState);


                if (viewModelBirthdateState != null) {
                    // read viewModel.birthdateState.d()
                    viewModelBirthdateStateD = viewModelBirthdateState.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelPhoneState = null;
                if (viewModel != null) {
                    // read viewModel.phoneState
                    viewModelPhoneState = viewModel.getPhoneState();
                }
                // Same registration for the phone value under id 2.
                updateLiveDataRegistration(2, viewModelPhoneState);


                if (viewModelPhoneState != null) {
                    // read viewModel.phoneState.d()
                    viewModelPhoneStateD = viewModelPhoneState.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelKakaotalkCheckedState = null;
                java.lang.Boolean viewModelKakaotalkCheckedStateD = null;
                if (viewModel != null) {
                    // read viewModel.kakaotalkCheckedState
                    viewModelKakaotalkCheckedState = viewModel.getKakaotalkCheckedState();
                }
                updateLiveDataRegistration(3, viewModelKakaotalkCheckedState);


                if (viewModelKakaotalkCheckedState != null) {
                    // read viewModel.kakaotalkCheckedState.d()
                    viewModelKakaotalkCheckedStateD = viewModelKakaotalkCheckedState.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.kakaotalkCheckedState.d())
                androidxDatabindingViewDataBindingSafeUnboxViewModelKakaotalkCheckedStateD = ViewDataBinding.safeUnbox(viewModelKakaotalkCheckedStateD);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelNaverCheckedState = null;
                java.lang.Boolean viewModelNaverCheckedStateD = null;
                if (viewModel != null) {
                    // read viewModel.naverCheckedState
                    viewModelNaverCheckedState = viewModel.getNaverCheckedState();
                }
                updateLiveDataRegistration(4, viewModelNaverCheckedState);


                if (viewModelNaverCheckedState != null) {
                    // read viewModel.naverCheckedState.d()
                    viewModelNaverCheckedStateD = viewModelNaverCheckedState.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.naverCheckedState.d())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNaverCheckedStateD = ViewDataBinding.safeUnbox(viewModelNaverCheckedStateD);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelTossCheckedState = null;
                java.lang.Boolean viewModelTossCheckedStateD = null;
                if (viewModel != null) {
                    // read viewModel.tossCheckedState
                    viewModelTossCheckedState = viewModel.getTossCheckedState();
                }
                updateLiveDataRegistration(5, viewModelTossCheckedState);


                if (viewModelTossCheckedState != null) {
                    // read viewModel.tossCheckedState.d()
                    viewModelTossCheckedStateD = viewModelTossCheckedState.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.tossCheckedState.d())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTossCheckedStateD = ViewDataBinding.safeUnbox(viewModelTossCheckedStateD);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelUiState = null;
                java.lang.Boolean viewModelUiStateD = null;
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Registered under id 6 so that changes set bit 0x40 through
                // onChangeViewModelUiState.
                updateLiveDataRegistration(6, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.d()
                    viewModelUiStateD = (Boolean) viewModelUiState.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.uiState.d())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateD = ViewDataBinding.safeUnbox(viewModelUiStateD);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelAcceptState = null;
                java.lang.Boolean viewModelAcceptStateD = null;
                if (viewModel != null) {
                    // read viewModel.acceptState
                    viewModelAcceptState = viewModel.getAcceptState();
                }
                // Registered under id 7, matching onFieldChange case 7 and bit 0x80.
                updateLiveDataRegistration(7, viewModelAcceptState);


                if (viewModelAcceptState != null) {
                    // read viewModel.acceptState.d()
                    viewModelAcceptStateD = viewModelAcceptState.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.acceptState.d())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptStateD = ViewDataBinding.safeUnbox(viewModelAcceptStateD);
            }
        }
        // The confirm button is refreshed only on bits 0x40, 0x100 or 0x200; edits to the text
        // fields alone leave it untouched.
        if ((dirtyFlags & 0x340L) != 0) {
            confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateD);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Compared first, so the box is written only when the model disagrees with what the
            // view already shows.
            if (agreeCheckBox.isChecked() != androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptStateD) {
                agreeCheckBox.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptStateD);
            }
        }
        // Only the full-refresh bit installs the text watchers and checked-change listeners;
        // setting a new view model (0x100) alone does not reattach them, and the listeners already
        // read the model when they fire.
        if ((dirtyFlags & 0x200L) != 0) {
            CompoundButtonBindingAdapter.setListeners(agreeCheckBox, null, checkListener);
            TextViewBindingAdapter.setTextWatcher(birthdateEditText, null, null, null, textListener);
            TextViewBindingAdapter.setTextWatcher(nameEditText, null, null, null, textListener_);
            TextViewBindingAdapter.setTextWatcher(phoneEditText, null, null, null, textListener__);
            CompoundButtonBindingAdapter.setListeners(kakaotalkRadioButton, null, checkListener_);
            CompoundButtonBindingAdapter.setListeners(naverRadioButton, null, checkListener__);
            CompoundButtonBindingAdapter.setListeners(tossRadioButton, null, checkListener_2);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A null value from an unset LiveData or missing model is passed straight to the
            // adapter.
            TextViewBindingAdapter.setText(birthdateEditText, viewModelBirthdateStateD);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(nameEditText, viewModelNameStateD);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(phoneEditText, viewModelPhoneStateD);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The same compare-then-set guard as the checkbox, applied to each radio button with
            // its own bit.
            if (kakaotalkRadioButton.isChecked() != androidxDatabindingViewDataBindingSafeUnboxViewModelKakaotalkCheckedStateD) {
                kakaotalkRadioButton.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelKakaotalkCheckedStateD);
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            if (naverRadioButton.isChecked() != androidxDatabindingViewDataBindingSafeUnboxViewModelNaverCheckedStateD) {
                naverRadioButton.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelNaverCheckedStateD);
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            if (tossRadioButton.isChecked() != androidxDatabindingViewDataBindingSafeUnboxViewModelTossCheckedStateD) {
                tossRadioButton.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelTossCheckedStateD);
            }
        }
    }

    @Override
    public final void setViewModel(final SimpleAuthViewModel ViewModel) {
        // The field is set before the bit so the next executeBindings reads the new model, and
        // 0x100 makes every value block run and re-register.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Announces that variable id 7 changed, then requestRebind schedules the pass that applies
        // it.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7, the view model, is accepted; any other id returns false, and a
        // non-matching object for id 7 fails the cast.
        if (variableId != 7) {
            return false;
        }
        setViewModel((SimpleAuthViewModel) variable);
        return true;
    }
}
