package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.ItemShoppingOrderBinding;
import app.mydata.vo.ShoppingProductVo;
import io.teltadex.myd.R;
import tags.BindingTags;

/**
 * Binding of item_shopping_order: slot 0 the root, 1 the name and 2 the price (both bound from the
 * product), 3 to 5 the icon, option and category views. Dirty bits: 0x1 product, 0x2 full refresh.
 */
public final class ShoppingOrderItemBinding extends ItemShoppingOrderBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_icon, 3);
        viewsWithIds.put(R.id.tv_option, 4);
        viewsWithIds.put(R.id.tv_category, 5);
    }

    public ShoppingOrderItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ShoppingOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProduct(ShoppingProductVo product) {
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 5) {
            return false;
        }
        setProduct((ShoppingProductVo) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShoppingProductVo product = this.product;
        if ((localDirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.name, product != null ? product.getName() : null);
            TextViewBindingAdapter.setText(this.price, product != null
                    ? this.price.getResources().getString(R.string.currency, product.getAmount()) : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
