/*
 * Binds a market screen whose root holds labels, a banner image, a detail container and two
 * sections that are wrapped by hand into TransactionInfoBinding and UsefulInfoBinding. The
 * constructor maps ten slots with mapBindings, then builds the two section bindings by looking up
 * each required child by id. If a child is missing, construction fails with a NullPointerException
 * that names the missing id. No variables or observables exist, so the binding methods only track
 * a single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import io.teltadex.myd.R;
import io.teltadex.myd.ui.common.ShadowConstraintLayout;
import tags.BindingTags;

public final class DataMarketBinding
  extends DataMarketBase
{
  /**
   * Ids map to slots 1 to 9; slot 0 is the root, and slots 1 and 2 hold the section roots that the
   * helper methods wrap.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  /**
   * All bits stay set until invalidateAll narrows the value to 1.
   */
  public long dirtyFlags = -1L;
  
  static {
    viewsWithIds.put(R.id.layout_data_market_base_info, 1);
    viewsWithIds.put(R.id.layout_data_market_useful_info, 2);
    viewsWithIds.put(R.id.iv_ad_banner, 3);
    viewsWithIds.put(R.id.data_market_base_label_tv, 4);
    viewsWithIds.put(R.id.data_market_useful_label_tv, 5);
    viewsWithIds.put(R.id.data_market_detail_label_tv, 6);
    viewsWithIds.put(R.id.data_market_detail_label_sub_tv, 7);
    viewsWithIds.put(R.id.cl, 8);
    viewsWithIds.put(R.id.ll_detail, 9);
  }
  

  private static Object[] bindChildren(DataBindingComponent paramf_2, View paramView)
  {
    // Ten slots cover the root plus the nine mapped ids, with no included layouts.
    return ViewDataBinding.mapBindings(paramf_2, paramView, 10, null, viewsWithIds);
  }
  

  /**
   * Returns null when mapBindings left the slot empty, instead of raising an error.
   */
  private static TransactionInfoBinding bindTransactionInfo(Object localObject)
  {
    if (localObject == null) {
      return null;
    }
    View localView = (View)localObject;
    // i always holds the id being searched for, so when a lookup fails the exception below reports
    // exactly that id.
    int i = R.id.rv_transaction_category;
    RecyclerView categoryList = ViewBindings.findChildViewById(localView, R.id.rv_transaction_category);
    // The checks nest in a fixed order and stop at the first missing child. For example, if the
    // list and tv_target_tran are found but tv_target_tran_cnt_info is not, i still equals that id
    // and the message names it.
    if (categoryList != null) {
      i = R.id.tv_target_tran;
      TextView targetTranText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran);
      if (targetTranText != null) {
        i = R.id.tv_target_tran_cnt_info;
        TextView countInfoText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran_cnt_info);
        if (countInfoText != null) {
          i = R.id.tv_target_tran_cnt_title;
          TextView countTitleText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran_cnt_title);
          if (countTitleText != null) {
            i = R.id.tv_target_tran_date_info;
            TextView dateInfoText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran_date_info);
            if (dateInfoText != null) {
              i = R.id.tv_target_tran_date_title;
              TextView dateTitleText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran_date_title);
              if (dateTitleText != null) {
                i = R.id.tv_target_tran_info;
                TextView infoText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran_info);
                if (infoText != null) {
                  i = R.id.tv_target_tran_period;
                  TextView periodText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran_period);
                  if (periodText != null) {
                    i = R.id.tv_target_tran_point;
                    TextView pointText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran_point);
                    if (pointText != null) {
                      i = R.id.tv_target_tran_point_title;
                      TextView pointTitleText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran_point_title);
                      if (pointTitleText != null) {
                        i = R.id.tv_target_tran_type;
                        TextView typeText = ViewBindings.findChildViewById(localView, R.id.tv_target_tran_type);
                        if (typeText != null) {
                          // The section root must be a ShadowConstraintLayout, or this cast throws
                          // ClassCastException.
                          ShadowConstraintLayout rootLayout = (ShadowConstraintLayout)localView;
                          // The eleven children are passed to the binding in the same order in
                          // which they were looked up.
                          return new TransactionInfoBinding(categoryList, targetTranText, countInfoText, countTitleText, dateInfoText, dateTitleText, infoText, periodText, pointText, pointTitleText, typeText);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup failed; getResourceName turns the numeric id into its resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(localView.getResources().getResourceName(i)));
  }
  
  /**
   * Follows the same contract as bindTransactionInfo: a null slot gives null, and each missing
   * child raises a NullPointerException naming its id.
   */
  private static UsefulInfoBinding bindUsefulInfo(Object localObject)
  {
    if (localObject == null) {
      return null;
    }
    View localView = (View)localObject;
    int i = R.id.ll_anonymous_view_1;
    LinearLayout anonymousView = ViewBindings.findChildViewById(localView, R.id.ll_anonymous_view_1);
    if (anonymousView != null) {
      i = R.id.ll_data_encryption;
      // ll_data_encryption and ll_goal must exist but are only checked, not kept; the binding
      // receives the other eleven children.
      if (ViewBindings.findChildViewById(localView, R.id.ll_data_encryption) != null) {
        i = R.id.ll_goal;
        if (ViewBindings.findChildViewById(localView, R.id.ll_goal) != null) {
          i = R.id.ll_realname_view_1;
          LinearLayout realnameView1 = ViewBindings.findChildViewById(localView, R.id.ll_realname_view_1);
          if (realnameView1 != null) {
            i = R.id.ll_realname_view_2;
            LinearLayout realnameView2 = ViewBindings.findChildViewById(localView, R.id.ll_realname_view_2);
            if (realnameView2 != null) {
              i = R.id.tv_data_market_useful_goal;
              TextView goalText = ViewBindings.findChildViewById(localView, R.id.tv_data_market_useful_goal);
              if (goalText != null) {
                i = R.id.tv_title;
                TextView titleText = ViewBindings.findChildViewById(localView, R.id.tv_title);
                if (titleText != null) {
                  i = R.id.tv_useful_company_name;
                  TextView companyNameText = ViewBindings.findChildViewById(localView, R.id.tv_useful_company_name);
                  if (companyNameText != null) {
                    i = R.id.tv_useful_company_title;
                    TextView companyTitleText = ViewBindings.findChildViewById(localView, R.id.tv_useful_company_title);
                    if (companyTitleText != null) {
                      i = R.id.tv_useful_item;
                      TextView itemText = ViewBindings.findChildViewById(localView, R.id.tv_useful_item);
                      if (itemText != null) {
                        i = R.id.tv_useful_item_title;
                        TextView itemTitleText = ViewBindings.findChildViewById(localView, R.id.tv_useful_item_title);
                        if (itemTitleText != null) {
                          i = R.id.tv_useful_purpose;
                          TextView purposeText = ViewBindings.findChildViewById(localView, R.id.tv_useful_purpose);
                          if (purposeText != null) {
                            i = R.id.tv_useful_purpose_title;
                            TextView purposeTitleText = ViewBindings.findChildViewById(localView, R.id.tv_useful_purpose_title);
                            if (purposeTitleText != null) {
                              // As in bindTransactionInfo, the section root must be a
                              // ShadowConstraintLayout or the cast fails.
                              ShadowConstraintLayout rootLayout = (ShadowConstraintLayout)localView;
                              return new UsefulInfoBinding(anonymousView, realnameView1, realnameView2, goalText, titleText, companyNameText, companyTitleText, itemText, itemTitleText, purposeText, purposeTitleText);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // On this failure path, i names the id that was searched for and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(localView.getResources().getResourceName(i)));
  }
  
  public DataMarketBinding(DataBindingComponent paramf_2, @NonNull View paramView)
  {
    this(paramf_2, paramView, bindChildren(paramf_2, paramView));
  }
  
  private DataMarketBinding(DataBindingComponent paramf_2, View paramView, Object[] arrayOfObject)
  {
    // The section helpers run inside the super call, so a missing child aborts construction before
    // any tag is set. The label slots are passed as 4, 7, 6, 5 to follow the superclass
    // parameters.
    super(paramf_2, paramView, (TextView)arrayOfObject[4], (TextView)arrayOfObject[7], (TextView)arrayOfObject[6], (TextView)arrayOfObject[5], (ImageView)arrayOfObject[3], bindTransactionInfo(arrayOfObject[1]), bindUsefulInfo(arrayOfObject[2]), (LinearLayout)arrayOfObject[9]);
    // Slot 8 must hold a ShadowConstraintLayout, or this cast fails.
    ShadowConstraintLayout shadowLayout = (ShadowConstraintLayout)arrayOfObject[8];
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    // Stores this binding on the root view under the BindingTags.dataBinding key.
    paramView.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // No expressions are bound, so this only clears the pending flag.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings.
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1 is the only flag value this binding uses.
      this.dirtyFlags = 1L;
    }
    // The flag is set before the rebind is scheduled, so pending state is visible immediately.
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Always false, since nothing is observed.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // No variables exist, so every id is rejected.
    return false;
  }
}
