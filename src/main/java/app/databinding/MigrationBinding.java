/*
 * Concrete data binding built on TitleBinding, with the TextView from slot 2 as its title. It has
 * no variables and no expressions: setVariable accepts nothing, and executeBindings only clears
 * dirtyFlags. invalidateAll sets a single bit and requests a rebind, so hasPendingBindings is true
 * only between an invalidation and the next pass.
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

import io.teltadex.myd.R;
import tags.BindingTags;

public final class MigrationBinding extends TitleBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These fill slots 1 to 3 of the bindings array. Slot 0, not listed here, is the root
        // ConstraintLayout.
        sparseIntArray.put(R.id.iv_migration, 1);
        sparseIntArray.put(R.id.tx_migration_contents, 2);
        sparseIntArray.put(R.id.btn_migration, 3);
    }

    public MigrationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MigrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        // Checks the types of views this binding does not keep
        Button migrationButton = (Button) bindings[3];
        ImageView migrationImage = (ImageView) bindings[1];
        // All bits are set here, then replaced by 1 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
    public boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id belongs to this layout, so every id is refused.
        return false;
    }
}
