/*
 * Concrete binding built on VerificationBaseBinding and driven by a CertificateImportViewModel. It
 * shows the view model's formatted-input LiveData in messageView and hides the container while
 * that input is null. It also puts the certImportPageUrl value read through an
 * EnvironmentVarProvider into linkView. Flag bits: 0x1 means the LiveData changed, 0x2 a new view
 * model, and 0x4 invalidate all. setViewModel and onFieldChange set these bits under the lock, and
 * executeBindings snapshots and clears them before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.certificate2.CertificateImportViewModel;
import app.envconfig.EnvironmentVarProvider;
import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.DividerView;
import tags.BindingTags;

public final class VerificationBinding extends VerificationBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout container;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without expressions sit in slots 3 to 20. Slot 0 is the container, and slots 1 and
        // 2 are the views that carry expressions.
        sparseIntArray.put(R.id.tv_auth_code_label, 3);
        sparseIntArray.put(R.id.view_under_line_one, 4);
        sparseIntArray.put(R.id.view_under_line_two, 5);
        sparseIntArray.put(R.id.view_under_line_three, 6);
        sparseIntArray.put(R.id.iv_number_one, 7);
        sparseIntArray.put(R.id.tv_number_one_first, 8);
        sparseIntArray.put(R.id.tv_number_one_third, 9);
        sparseIntArray.put(R.id.view_divider1, 10);
        sparseIntArray.put(R.id.iv_number_two, 11);
        sparseIntArray.put(R.id.view_divider2, 12);
        sparseIntArray.put(R.id.iv_number_three, 13);
        sparseIntArray.put(R.id.view_divider3, 14);
        sparseIntArray.put(R.id.iv_number_four, 15);
        sparseIntArray.put(R.id.view_divider4, 16);
        sparseIntArray.put(R.id.iv_number_five, 17);
        sparseIntArray.put(R.id.tv_number_five, 18);
        sparseIntArray.put(R.id.tv_guide, 19);
        sparseIntArray.put(R.id.btn_next, 20);
    }

    public VerificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slot-20 Button and seven TextViews, including slots 1 and 2.
        super(bindingComponent, root, (Button) bindings[20], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[9]);
        // Checks the types of views this binding does not keep
        ImageView numberFiveIcon = (ImageView) bindings[17];
        ImageView numberFourIcon = (ImageView) bindings[15];
        ImageView numberOneIcon = (ImageView) bindings[7];
        ImageView numberThreeIcon = (ImageView) bindings[13];
        ImageView numberTwoIcon = (ImageView) bindings[11];
        DividerView divider1 = (DividerView) bindings[10];
        DividerView divider2 = (DividerView) bindings[12];
        DividerView divider3 = (DividerView) bindings[14];
        DividerView divider4 = (DividerView) bindings[16];
        DividerView underLineOne = (DividerView) bindings[4];
        DividerView underLineThree = (DividerView) bindings[6];
        DividerView underLineTwo = (DividerView) bindings[5];
        // Replaced by 4 in invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // The container gets its own field because executeBindings changes its visibility.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.messageView.setTag(null);
        this.linkView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(CertificateImportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        // 7 matches the only id that setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CertificateImportViewModel viewModel = this.viewModel;
        String linkUrl = null;
        String formattedInputGet = null;
        int containerVisibility = 0;
        // Mask 7 covers all three bits, so the message text and container visibility are
        // recomputed on any change. The link (mask 6) skips LiveData-only changes, since 0x1 & 6 =
        // 0.
        if ((localDirtyFlags & 7) != 0) {
            if ((localDirtyFlags & 6) != 0 && viewModel != null) {
                // The link is read only when a view model is present; otherwise linkUrl stays null
                // and null is written to linkView.
                linkUrl = new EnvironmentVarProvider(viewModel.getCredentialStore()).get("certImportPageUrl");
            }
            LiveData<String> formattedInput = viewModel != null ? viewModel.getFormattedInput() : null;
            // Registration slot 0 routes this LiveData's changes to onFieldChange with
            // localFieldId 0, which sets bit 0x1.
            updateLiveDataRegistration(0, formattedInput);
            if (formattedInput != null) {
                formattedInputGet = formattedInput.getValue();
            }
            boolean formattedInputIsNull = formattedInputGet == null;
            if ((localDirtyFlags & 7) != 0) {
                // Bits 16 and 8 go only into the local copy, so they never reach dirtyFlags.
                localDirtyFlags |= formattedInputIsNull ? 16 : 8;
            }
            // Hide the container while there is no input
            if (formattedInputIsNull) {
                // 8 is View.GONE. Any non-null input, even an empty string, leaves the value at 0,
                // which is View.VISIBLE.
                containerVisibility = 8;
            }
        }
        if ((localDirtyFlags & 7) != 0) {
            // Visibility and message text are written together under the same mask. For example,
            // when the input turns null, one pass writes GONE and a null text.
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.messageView, formattedInputGet);
        }
        if ((localDirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.linkView, linkUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 7) {
            return false;
        }
        setViewModel((CertificateImportViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists. Only fieldId 0, the whole-object change a LiveData
        // reports, sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
