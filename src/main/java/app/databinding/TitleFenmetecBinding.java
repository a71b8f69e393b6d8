/*
 * Binds the title area of a finance screen. The constructor collects views into an eight-slot
 * array, passes them to ActionButtonsBindingBase and keeps both buttons for itself. setVariable or
 * setViewModel store the inherited viewModel, set dirty bit 1 and request a rebind.
 * executeBindings then reads the model's connecting information and applies the two visibilities.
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

import app.ui.fenmetec.FinanceViewModel;
import tags.BindingTags;
import dto.UserVerifiedDto;
import io.teltadex.myd.R;

/**
 * Binds the fenmetec title layout and toggles two buttons' visibility from the view model's
 * verified-user state.
 */
public final class TitleFenmetecBinding
  extends ActionButtonsBindingBase
{
  /**
   * Only slots 3 to 7 come from this map. Slots 1 and 2, read as the two buttons, have no entry
   * here.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.ViewIds.tv_title_first, 3);
    viewIdMap.put(R.ViewIds.iv_title, 4);
    viewIdMap.put(R.ViewIds.tv_title_second, 5);
    viewIdMap.put(R.ViewIds.iv_fenmetec, 6);
    viewIdMap.put(R.ViewIds.tx_fenmetec_contents, 7);
  }
  
  public TitleFenmetecBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, null, viewIdMap));
  }

  private final Button mboundView1;
  private final Button mboundView2;

  private TitleFenmetecBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] arrayOfObject)
  {
    // The base gets the buttons in reverse slot order, 2 before 1.
    super(paramDataBindingComponent, paramView, (Button)arrayOfObject[2], (Button)arrayOfObject[1], (TextView)arrayOfObject[3], (TextView)arrayOfObject[5], (TextView)arrayOfObject[7]);
    // The image views are only type-checked, not handed to the base binding
    ImageView fenmetecImage = (ImageView)arrayOfObject[6];
    ImageView titleImage = (ImageView)arrayOfObject[4];
    this.mboundView1 = (Button)arrayOfObject[1];
    this.mboundView2 = (Button)arrayOfObject[2];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    paramView.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so a setViewModel arriving during the view
      // updates sets a new bit and triggers another pass.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FinanceViewModel localFinanceViewModel = this.viewModel;
    // Bit 1 comes from setViewModel and bit 2 from invalidateAll. After the constructor's
    // invalidateAll the flags are 2, and 2 & 3 = 2, so the visibilities are applied even while the
    // model is still null.
    long l2 = l1 & 0x3;
    int i = 0;
    int j;
    if (l2 != 0L)
    {
      UserVerifiedDto localUserVerified;
      String localObject;
      boolean bool;
      // The second button is shown only when connecting information is present
      if ((localFinanceViewModel != null) && ((localUserVerified = localFinanceViewModel.getFinanceUsecase().getRepository().getUserVerifiedState().userVerified()) != null) && ((localObject = localUserVerified.getConnectingInformation()) != null) && (localObject.length() > 0)) {
        // A null anywhere along the chain, or an empty string, leaves bool false.
        bool = true;
      } else {
        bool = false;
      }
      if (l2 != 0L)
      {
        long l3;
        if (bool)
        {
          // These bits lie above the 0x3 mask tested below, so they record the branch without
          // affecting whether views are updated.
          l1 |= 0x8;
          l3 = 32L;
        }
        else
        {
          l1 |= 0x4;
          l3 = 16L;
        }
        l1 |= l3;
      }
      // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE. With connecting information,
      // mboundView1 gets 0 and mboundView2 gets 4; without it, mboundView1 gets 4 and mboundView2
      // gets 0.
      j = bool ? 4 : 0;
      if (!bool) {
        i = 4;
      }
    }
    else
    {
      j = 0;
    }
    if ((l1 & 0x3) != 0L)
    {
      this.mboundView1.setVisibility(i);
      this.mboundView2.setVisibility(j);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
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
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // 7 is the only variable id accepted; setViewModel announces the same id through
    // notifyPropertyChanged.
    if (variableId != 7) {
      return false;
    }
    setViewModel((FinanceViewModel) variable);
    return true;
  }

  @Override
  public final void setViewModel(FinanceViewModel paramFinanceViewModel)
  {
    this.viewModel = paramFinanceViewModel;
    synchronized (this)
    {
      // ORing keeps bit 2 from a pending invalidateAll, so both bits survive until executeBindings
      // clears them.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }
}
