package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.teltadex.myd.ui.common.TextColorChangingEditText;
import ui.screenlock.LostPasswordViewModel;

/**
 * Views of the lost-PIN screen and its LostPasswordViewModel variable.
 */
public abstract class PinCodeBindingBase extends ViewDataBinding {
	@NonNull
	public final Button btnSendEmail;

	@NonNull
	public final TextColorChangingEditText edtPinCode;

	@NonNull
	public final ConstraintLayout layoutPinCode;

	@NonNull
	public final TextView tvDescription;

	@NonNull
	public final TextView tvEmail;

	@NonNull
	public final TextView btnResend;

	@NonNull
	public final TextView tvTimer;

	@Nullable
	protected LostPasswordViewModel viewModel;

	protected PinCodeBindingBase(Object bindingComponent, View root, Button btnSendEmail, TextColorChangingEditText edtPinCode, ConstraintLayout layoutPinCode, TextView tvDescription, TextView tvEmail, TextView btnResend, TextView tvTimer)
	{
		super(bindingComponent, root, 0);
		this.btnSendEmail = btnSendEmail;
		this.edtPinCode = edtPinCode;
		this.layoutPinCode = layoutPinCode;
		this.tvDescription = tvDescription;
		this.tvEmail = tvEmail;
		this.btnResend = btnResend;
		this.tvTimer = tvTimer;
	}

	public abstract void setViewModel(@Nullable LostPasswordViewModel viewModel);

	@Nullable
	public LostPasswordViewModel getViewModel() {
		return viewModel;
	}
}
