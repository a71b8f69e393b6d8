/*
 * Binds the lost-password PIN screen whose root is a linear layout. The public constructor
 * collects the root and seven children into an eight-slot array through viewIdMap, passes the send
 * button, the PIN field, its layout and four texts to PinCodeBindingBase, and registers the
 * binding on the root view. There are no binding expressions, so executeBindings only clears
 * dirtyFlags. setViewModel stores the view model without marking anything dirty or requesting a
 * rebind, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.TextColorChangingEditText;
import ui.screenlock.LostPasswordViewModel;

public final class PinCodeBinding extends PinCodeBindingBase {
	/**
	 * Slot 0 is the root linear layout, so the seven ids use slots 1 to 7 and mapBindings is asked
	 * for 8.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags = -1L;
	
	static
	{
		viewIdMap.put(R.id.tv_description, 1);
		viewIdMap.put(R.id.tv_email, 2);
		viewIdMap.put(R.id.layout_pin_code, 3);
		viewIdMap.put(R.id.edt_pin_code, 4);
		viewIdMap.put(R.id.tv_pin_code_timer, 5);
		viewIdMap.put(R.id.tv_not_receiving_email, 6);
		viewIdMap.put(R.id.btn_send_email, 7);
	}
	
	public PinCodeBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
	{
		this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
	}

	private PinCodeBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] arrayOfObject)
	{
		// Arguments are drawn out of slot order: the button (7), the PIN field (4), the PIN layout
		// (3), then texts 1, 2, 6 and 5.
		super(paramDataBindingComponent, paramView, (Button)arrayOfObject[7], (TextColorChangingEditText)arrayOfObject[4], (ConstraintLayout)arrayOfObject[3], (TextView)arrayOfObject[1], (TextView)arrayOfObject[2], (TextView)arrayOfObject[6], (TextView)arrayOfObject[5]);
		((LinearLayout)arrayOfObject[0]).setTag((Object)null);
		paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			dirtyFlags = 0L;
			return;
		}
	}
	
	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Any non-zero value makes hasPendingBindings true until executeBindings resets it to
			// 0.
			dirtyFlags = 2L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
	
	@Override
	public final void setViewModel(LostPasswordViewModel paramLostPasswordViewModel)
	{
		this.viewModel = paramLostPasswordViewModel;
	}
}
