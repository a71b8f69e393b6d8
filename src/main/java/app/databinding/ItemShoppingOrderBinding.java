package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mydata.vo.ShoppingProductVo;
import io.teltadex.myd.R;

/**
 * Views of item_shopping_order, one ordered product: the mall icon, its name and price bound from
 * the product, its option line and its categories.
 */
public abstract class ItemShoppingOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView option;

    @NonNull
    public final TextView productCategory;

    @Bindable
    protected ShoppingProductVo product;

    protected ItemShoppingOrderBinding(Object bindingComponent, View root, ImageView icon, TextView name, TextView price,
            TextView option, TextView productCategory) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.name = name;
        this.price = price;
        this.option = option;
        this.productCategory = productCategory;
    }

    public abstract void setProduct(ShoppingProductVo product);

    public ShoppingProductVo getProduct() {
        return product;
    }

    @NonNull
    public static ItemShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_order, root, attachToRoot, null);
    }
}
