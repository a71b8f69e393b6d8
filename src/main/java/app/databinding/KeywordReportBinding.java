/*
 * Binds a keyword report card, whose views include a horizontal bar chart, text views, an update
 * row and an arrow row, together with an included dim layout that has its own nested binding. The
 * binding has no variables or expressions of its own. executeBindings only clears its flags and
 * runs the nested binding. A property change reported by the nested binding, which is observed as
 * local field 0, sets dirty bit 0x1. invalidateAll passes the invalidation down to the nested
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import io.teltadex.myd.R;
import tags.BindingTags;

public final class KeywordReportBinding extends KeywordReportBindingBase {
  /**
   * Records that the view in slot 0 includes layout_update_dim, whose binding goes into slot 1.
   * The 11 is the total slot count.
   */
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  /**
   * Bit 0x1 marks a change reported by the nested dim binding and bit 0x2 a full invalidation. The
   * value stays all ones until the constructor's invalidateAll sets 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(0, new String[] {"layout_update_dim"}, new int[] {1}, new int[] {R.layout.layout_update_dim});
    // Fills slots 2 through 10 by view id. Slots 0 and 1 come from the root tag and the include
    // record.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title_keyword, 2);
    viewsWithIds.put(R.id.keyword_report_update_linear, 3);
    viewsWithIds.put(R.id.keyword_report_update_iv, 4);
    viewsWithIds.put(R.id.keyword_report_arrow_linear, 5);
    viewsWithIds.put(R.id.keyword_report_arrow_iv, 6);
    viewsWithIds.put(R.id.keyword_report_update_tv, 7);
    viewsWithIds.put(R.id.keyword_report_bar_chart, 8);
    viewsWithIds.put(R.id.keyword_report_google_tv, 9);
    viewsWithIds.put(R.id.keyword_report_youtube_tv, 10);
  }


  public KeywordReportBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 11 must match the includes record and the highest id-mapped slot plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  // Takes the views mapped once by the public constructor.
  private KeywordReportBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are picked by slot index, not in field order. A changed slot number in the
    // maps above must be changed here as well.
    super(bindingComponent, root, (LinearLayout) bindings[5]
      , (HorizontalBarChart) bindings[8]
      , (TextView) bindings[9]
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[3]
      , (AppCompatTextView) bindings[7]
      , (TextView) bindings[10]
      , (DimSeekBarBindingBase) bindings[1]
      );
    ImageView arrowImage = (ImageView) bindings[6];
    AppCompatTextView titleKeyword = (AppCompatTextView) bindings[2];
    ((CardView) bindings[0]).setTag(null);
    // Registers the included dim binding as a child, so it shares this binding's lifecycle owner
    // and rebind scheduling.
    ViewDataBinding containedBinding = this.updateDim;
    if (containedBinding != null) {
        setContainedBinding(containedBinding);
    }
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
    // This binding has no expressions of its own, so a rebind consists of clearing the flags and
    // running the nested binding's pending work.
    executeBindingsOn(this.updateDim);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    // Counts as pending when either this binding's flags or the nested binding still have work.
    if (this.updateDim.hasPendingBindings()) {
            return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.dirtyFlags = 0x2L;
    }
    // Invalidating the nested binding as well makes a full rebind reach the included layout too.
    this.updateDim.invalidateAll();
    requestRebind();
  }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the one observed field that the base constructor reserved, which is
            // the nested dim binding.
            return onChangeUpdateDim((DimSeekBarBindingBase) object, fieldId);
        default:
        return false;
    }
  }
  private boolean onChangeUpdateDim(DimSeekBarBindingBase object, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true. Any other id leaves the flags alone and
    // returns false.
    if (fieldId == 0) {
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables declared, every id is rejected.
    return false;
  }
}
