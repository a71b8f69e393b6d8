/*
 * Binds a connection chart panel whose root is a shadowed constraint layout. The public
 * constructor collects the root and nine children into a ten-slot array through viewIdMap, passes
 * the pie chart, the image, four connection texts and two title texts to ChartBindingBase, and
 * registers the binding on the root view. The binding holds no variables, so executeBindings just
 * clears dirtyFlags. invalidateAll sets the flags to 1 and requests a rebind, and
 * hasPendingBindings reports whether they are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import tags.BindingTags;
import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.ShadowConstraintLayout;

public final class ChartBinding
  extends ChartBindingBase
{
  /**
   * Slot numbers here must match the indexes read in the private constructor. Slot 0 is the root,
   * hence 10 slots for nine ids.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.tv_title_connection, 1);
    viewIdMap.put(R.id.tv_connection_sub_title, 2);
    viewIdMap.put(R.id.chart_connection, 3);
    viewIdMap.put(R.id.iv_non_connection, 4);
    viewIdMap.put(R.id.ll_bottom, 5);
    viewIdMap.put(R.id.tv_connection_0, 6);
    viewIdMap.put(R.id.tv_connection_1, 7);
    viewIdMap.put(R.id.tv_connection_2, 8);
    viewIdMap.put(R.id.tv_connection_3, 9);
  }
  
  public ChartBinding(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 10, null, viewIdMap));
}

private ChartBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // The arguments leave slot order: the chart (3) and image (4) come first, then texts 6 to 9,
    // then the subtitle (2) before the title (1).
    super(paramDataBindingComponent, paramView, (PieChart)arrayOfObject[3], (ImageView)arrayOfObject[4], (TextView)arrayOfObject[6], (TextView)arrayOfObject[7], (TextView)arrayOfObject[8], (TextView)arrayOfObject[9], (AppCompatTextView)arrayOfObject[2], (AppCompatTextView)arrayOfObject[1]);
    // The bottom layout is only type-checked, not handed to the base binding
    LinearLayout bottomLayout = (LinearLayout)arrayOfObject[5];
    ((ShadowConstraintLayout)arrayOfObject[0]).setTag(null);
    paramView.setTag(BindingTags.dataBinding, this);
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
      dirtyFlags = 1L;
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
}
