/*
 * Binds the medical record screen. A coordinator root holds a constraint layout that includes a
 * header layout, along with date texts, an inquiry row, a divider, a record list and a no-data
 * text. The binding has no variables. executeBindings clears its flags and runs the nested header
 * binding, and hasPendingBindings and invalidateAll both take that header binding into account. A
 * property change reported by the header, observed as local field 0, sets dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.teltadex.myd.R;
import tags.BindingTags;

public final class MedicalRecordBinding extends FragmentMedicalRecordBinding {
  /**
   * Records that the constraint layout in slot 1 includes layout_medical_record_header, whose
   * binding goes into slot 2. The 10 is the total slot count.
   */
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  /**
   * Bit 0x1 marks a change reported by the header binding and bit 0x2 a full invalidation. The
   * value stays all ones until the constructor's invalidateAll sets 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(1, new String[] {"layout_medical_record_header"}, new int[] {2}, new int[] {R.layout.layout_medical_record_header});
    // Fills slots 3 through 9 by view id. Slot 0 is the coordinator root and slot 1 the constraint
    // layout holding the include.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_start_date, 3);
    viewsWithIds.put(R.id.textView2, 4);
    viewsWithIds.put(R.id.tv_end_date, 5);
    viewsWithIds.put(R.id.ll_detailed_inquiry, 6);
    viewsWithIds.put(R.id.dividerView2, 7);
    viewsWithIds.put(R.id.rv_medical_record, 8);
    viewsWithIds.put(R.id.tv_no_data, 9);
  }


  public MedicalRecordBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 10 must match the includes record and the highest id-mapped slot plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  // Takes the views mapped once by the public constructor.
  private MedicalRecordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are chosen by slot index, for example 7 for the divider and 8 for the list.
    // They must follow the slot numbers given in the maps above.
    super(bindingComponent, root, (View) bindings[7]
      , (LinearLayout) bindings[6]
      , (MedicalRecordHeaderBindingBase) bindings[2]
      , (RecyclerView) bindings[8]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[9]
      , (TextView) bindings[3]
      );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Makes the header binding a child, so its lifecycle owner and rebind scheduling follow this
    // binding.
    ViewDataBinding containedBinding = this.headerBinding;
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
    // Running the header binding's pending work is the whole rebind, since this binding evaluates
    // no expressions itself.
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested header binding counts as pending here too.
    if (this.headerBinding.hasPendingBindings()) {
            return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.dirtyFlags = 0x2L;
    }
    // Invalidates the header as well, so a full rebind refreshes the included layout.
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the single observed field reserved by the base constructor, which
            // is the header binding.
            return onChangeHeaderBinding((MedicalRecordHeaderBindingBase) object, fieldId);
        default:
        return false;
    }
  }
  private boolean onChangeHeaderBinding(MedicalRecordHeaderBindingBase object, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true. Any other id changes nothing and returns
    // false.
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
