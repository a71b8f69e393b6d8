/*
 * Resolves this module's layout resources to generated ViewDataBinding objects and back. A static
 * SparseIntArray turns each R.layout id into a case number from 1 to 37. The single-view
 * getDataBinder looks that number up, reads the root view's tag, and builds the matching binding
 * only when the tag equals the expected layout/<name>_0 string; it throws when the tag is absent
 * or different and returns null for layouts it does not know. getLayoutId runs the reverse
 * direction from a tag string through a lazily built HashMap, and convertBrIdToString reads a
 * one-entry SparseArray.
 */
package io.teltadex.myd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ShoppingOrderItemBinding;
import databinding.ReportShoppingBinding;
import databinding.MedicalRecordInquiryDialogBinding;
import app.databinding.AmountDetailBinding;
import app.databinding.MigrationBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.ShoppingReportBinding;
import app.databinding.VerificationBinding;
import app.databinding.CircleImageBinding;
import app.databinding.VisitDetailBinding;
import app.databinding.ReportLayoutBinding;
import app.databinding.DataMarketBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ConnectionListBinding;
import app.databinding.ConditionInfoBinding;
import databinding.KeywordLayoutBinding;
import app.databinding.ResidentNumberInputBinding;
import app.databinding.HospitalItemBinding;
import app.databinding.DimSeekBarBinding;
import app.databinding.MedicalRecordHeaderBinding;
import app.databinding.MedicineInfoBinding;
import app.databinding.TitleFenmetecBinding;
import app.databinding.BadgeBinding;
import app.databinding.PinCodeBinding;
import app.databinding.CardDetailBinding;
import app.databinding.ChartBinding;
import app.databinding.FinanceCardBinding;
import app.databinding.MedicalCheckupBinding;
import app.databinding.AuthBinding;
import app.databinding.ShoppingMallLogoBinding;
import app.databinding.KeywordReportBinding;
import app.databinding.PriceTextBinding;
import app.databinding.CurrencyHeaderBinding;
import app.databinding.MedicalRecordBinding;
import app.databinding.SimpleAuthBinding;
import app.databinding.CheckupCardBinding;
import app.databinding.UsageFilterBinding;

/**
 * Each of the 37 layouts is listed in three places whose numbers and strings must agree:
 * layoutIds, a switch case in getDataBinder, and InnerLayoutIdLookup. Both getDataBinder overloads
 * share layoutIds, so a layout missing there is unknown to both.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to a case number; SparseIntArray.get returns 0 for an id never
   * put, which the lookups treat as a layout of no concern here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(37);

  static {
    // Numbers follow the alphabetical order of the layout names and must be unique and above 0,
    // because 0 is the miss value; a repeated number would send two layouts into one case.
    layoutIds.put(R.layout.bottom_dialog_keyword_detailed_condittion_setting, 1);
    layoutIds.put(R.layout.bottom_dialog_medical_record_detail, 2);
    layoutIds.put(R.layout.bottom_dialog_sale_possibility, 3);
    layoutIds.put(R.layout.fragment_certificate_import, 4);
    layoutIds.put(R.layout.fragment_connection, 5);
    layoutIds.put(R.layout.fragment_finance, 6);
    layoutIds.put(R.layout.fragment_lost_password, 7);
    layoutIds.put(R.layout.fragment_medical_checkup, 8);
    layoutIds.put(R.layout.fragment_medical_record, 9);
    layoutIds.put(R.layout.fragment_medical_record_detailed_inquiry_bottom_dialog, 10);
    layoutIds.put(R.layout.fragment_migration, 11);
    layoutIds.put(R.layout.fragment_report, 12);
    layoutIds.put(R.layout.fragment_resident_number, 13);
    layoutIds.put(R.layout.fragment_shopping_mall_login, 14);
    layoutIds.put(R.layout.fragment_simple_auth, 15);
    layoutIds.put(R.layout.fragment_transaction_detail_info, 16);
    layoutIds.put(R.layout.item_certificate, 17);
    layoutIds.put(R.layout.item_connection_top, 18);
    layoutIds.put(R.layout.item_keyword, 19);
    layoutIds.put(R.layout.item_keyword_engine, 20);
    layoutIds.put(R.layout.item_keyword_header, 21);
    layoutIds.put(R.layout.item_medical_record, 22);
    layoutIds.put(R.layout.item_medication, 23);
    layoutIds.put(R.layout.item_shopping, 24);
    layoutIds.put(R.layout.item_shopping_header, 25);
    layoutIds.put(R.layout.item_shopping_order, 26);
    layoutIds.put(R.layout.item_shopping_total, 27);
    layoutIds.put(R.layout.layout_keyword, 28);
    layoutIds.put(R.layout.layout_medical_record_header, 29);
    layoutIds.put(R.layout.layout_report_badge, 30);
    layoutIds.put(R.layout.layout_report_connection, 31);
    layoutIds.put(R.layout.layout_report_finance, 32);
    layoutIds.put(R.layout.layout_report_keyword, 33);
    layoutIds.put(R.layout.layout_report_medical, 34);
    layoutIds.put(R.layout.layout_report_shopping, 35);
    layoutIds.put(R.layout.layout_shopping, 36);
    // A new layout takes number 38 here, a case 38 in the switch and a tag entry in
    // InnerLayoutIdLookup; the array grows past its initial size of 37 by itself.
    layoutIds.put(R.layout.layout_update_dim, 37);
  }

  /**
   * Builds a new list on every call, holding the data binding library's base adapters mapper and
   * then the ui package mapper; the capacity of 2 matches the two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.teltadex.odmpass.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.item_medication maps to 23, the root tag must equal
   * layout/item_medication_0, and a MedicineInfoBinding is constructed over the view. A layoutId
   * absent from layoutIds yields 0, and the method returns null without reading the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Uses > 0 rather than != 0 because the miss value is 0 and every stored number lies between 1
    // and 37.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of any other layout need not carry one
      // for this check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws here instead of returning null, so a missing
        // tag is never reported as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one exact string, so renaming a layout file means
      // changing its literal, its put above and its error message together. The binding class does
      // not follow the layout name: fragment_finance yields TitleFenmetecBinding, item_keyword
      // yields ProfileCardBinding.
      switch(localizedLayoutId) {
        // Every case either returns or throws, so no case falls through into the next.
        case  1: {
          // equals is called on the literal, so a null-safe compare is not needed and a tag that
          // is not a String simply fails the match.
          if ("layout/bottom_dialog_keyword_detailed_condittion_setting_0".equals(tag)) {
            return new UsageFilterBinding(bindingComponent, view);
          }
          // Reached only when the layout is known but its tag differs; the message appends the
          // received tag through string concatenation of the Object.
          throw new IllegalArgumentException("The tag for bottom_dialog_keyword_detailed_condittion_setting is invalid. Received: " + tag);
        }
        case  2: {
          // The expected string is the layout name wrapped as layout/<name>_0, the same string
          // used as the key in InnerLayoutIdLookup, so getLayoutId on that tag gives back the id
          // whose case accepts it.
          if ("layout/bottom_dialog_medical_record_detail_0".equals(tag)) {
            return new VisitDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_medical_record_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bottom_dialog_sale_possibility_0".equals(tag)) {
            return new ConditionInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_sale_possibility is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_certificate_import_0".equals(tag)) {
            return new VerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certificate_import is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_connection_0".equals(tag)) {
            return new ConnectionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_finance_0".equals(tag)) {
            return new TitleFenmetecBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_lost_password_0".equals(tag)) {
            return new PinCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lost_password is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_medical_checkup_0".equals(tag)) {
            return new MedicalCheckupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_checkup is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_medical_record_0".equals(tag)) {
            return new MedicalRecordBinding(bindingComponent, view);
          }
          // Messages name the layout without the layout/ prefix and _0 suffix, followed by the tag
          // exactly as received.
          throw new IllegalArgumentException("The tag for fragment_medical_record is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_medical_record_detailed_inquiry_bottom_dialog_0".equals(tag)) {
            // This class, like ShoppingOrderItemBinding, ReportShoppingBinding and
            // KeywordLayoutBinding, is imported from the databinding package instead of
            // app.databinding; moving a binding class means changing its import, not its case.
            return new MedicalRecordInquiryDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_record_detailed_inquiry_bottom_dialog is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_migration_0".equals(tag)) {
            return new MigrationBinding(bindingComponent, view);
          }
          // IllegalArgumentException is unchecked, so getDataBinder declares nothing and callers
          // meet it only at runtime.
          throw new IllegalArgumentException("The tag for fragment_migration is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new ReportLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_resident_number_0".equals(tag)) {
            return new ResidentNumberInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resident_number is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_shopping_mall_login_0".equals(tag)) {
            return new AuthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_mall_login is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_simple_auth_0".equals(tag)) {
            return new SimpleAuthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_auth is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_transaction_detail_info_0".equals(tag)) {
            return new DataMarketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_detail_info is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_certificate_0".equals(tag)) {
            return new CardDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_connection_top_0".equals(tag)) {
            return new PriceTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_connection_top is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_keyword_0".equals(tag)) {
            return new ProfileCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_keyword is invalid. Received: " + tag);
        }
        case  20: {
          // item_keyword_engine and item_keyword_header share the item_keyword prefix, but equals
          // compares whole strings, so layout/item_keyword_0 is accepted only by case 19.
          if ("layout/item_keyword_engine_0".equals(tag)) {
            return new CircleImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_keyword_engine is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_keyword_header_0".equals(tag)) {
            return new TitleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_keyword_header is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_medical_record_0".equals(tag)) {
            return new HospitalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_record is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_medication_0".equals(tag)) {
            return new MedicineInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medication is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_shopping_0".equals(tag)) {
            return new ShoppingMallLogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_shopping_header_0".equals(tag)) {
            return new CurrencyHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_header is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_shopping_order_0".equals(tag)) {
            return new ShoppingOrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_order is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_shopping_total_0".equals(tag)) {
            return new AmountDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_total is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/layout_keyword_0".equals(tag)) {
            return new KeywordLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyword is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/layout_medical_record_header_0".equals(tag)) {
            return new MedicalRecordHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_medical_record_header is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/layout_report_badge_0".equals(tag)) {
            return new BadgeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_badge is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/layout_report_connection_0".equals(tag)) {
            return new ChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_connection is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/layout_report_finance_0".equals(tag)) {
            return new FinanceCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_finance is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/layout_report_keyword_0".equals(tag)) {
            return new KeywordReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_keyword is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/layout_report_medical_0".equals(tag)) {
            return new CheckupCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_medical is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_report_shopping_0".equals(tag)) {
            // layout_report_shopping builds ReportShoppingBinding, while layout_shopping in case
            // 36 builds ShoppingReportBinding; the two class names are easy to swap when editing
            // either case.
            return new ReportShoppingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_shopping is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_shopping_0".equals(tag)) {
            return new ShoppingReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_shopping is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/layout_update_dim_0".equals(tag)) {
            // Case 37 is the highest number in layoutIds; a layout put there with a new number but
            // given no case passes the > 0 check, matches no case and returns null.
            return new DimSeekBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_dim is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from layoutIds; with cases for all of 1 to 37, a known layout never
    // gets here.
    return null;
  }

  /**
   * Overload for a binding over several root views. An empty array returns null before any lookup;
   * for a known layout only the first view's tag is checked, and the method then returns null just
   * as for an unknown layout, so this path builds no binding for any of the 37 layouts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for empty arrays, unknown layouts and known layouts whose first view has a tag
    // alike.
    return null;
  }

  /**
   * The layout of a binding's root tag ("layout/<name>_0"), or 0 for a tag of no layout of this
   * module.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would simply miss, so this check only skips the lookup and
    // the lazy creation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: layout/layout_update_dim_0 returns R.layout.layout_update_dim, while
    // layout/layout_update_dim_1 or the bare name layout_update_dim returns 0, since only the _0
    // form is stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a miss cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The name of a binding variable id; this module's layouts declare no variables of their own. */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, which resolves to _all.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class whose table is built on the first call of convertBrIdToString rather than when
   * the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the catch-all entry; with no other ids registered, the capacity of 1 is exact.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of layoutIds keyed by tag string and created on first use in getLayoutId. Keys must
   * match the getDataBinder literals character for character, including the spelling of
   * bottom_dialog_keyword_detailed_condittion_setting, or a tag resolved here would fail that
   * layout's switch check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 37 rounds up to a 64-bucket table with threshold 48 at the default load
     * factor 0.75, so the 37 entries go in without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      sKeys.put("layout/bottom_dialog_keyword_detailed_condittion_setting_0", R.layout.bottom_dialog_keyword_detailed_condittion_setting);
      sKeys.put("layout/bottom_dialog_medical_record_detail_0", R.layout.bottom_dialog_medical_record_detail);
      sKeys.put("layout/bottom_dialog_sale_possibility_0", R.layout.bottom_dialog_sale_possibility);
      sKeys.put("layout/fragment_certificate_import_0", R.layout.fragment_certificate_import);
      sKeys.put("layout/fragment_connection_0", R.layout.fragment_connection);
      sKeys.put("layout/fragment_finance_0", R.layout.fragment_finance);
      sKeys.put("layout/fragment_lost_password_0", R.layout.fragment_lost_password);
      sKeys.put("layout/fragment_medical_checkup_0", R.layout.fragment_medical_checkup);
      sKeys.put("layout/fragment_medical_record_0", R.layout.fragment_medical_record);
      sKeys.put("layout/fragment_medical_record_detailed_inquiry_bottom_dialog_0", R.layout.fragment_medical_record_detailed_inquiry_bottom_dialog);
      sKeys.put("layout/fragment_migration_0", R.layout.fragment_migration);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_resident_number_0", R.layout.fragment_resident_number);
      sKeys.put("layout/fragment_shopping_mall_login_0", R.layout.fragment_shopping_mall_login);
      sKeys.put("layout/fragment_simple_auth_0", R.layout.fragment_simple_auth);
      sKeys.put("layout/fragment_transaction_detail_info_0", R.layout.fragment_transaction_detail_info);
      sKeys.put("layout/item_certificate_0", R.layout.item_certificate);
      sKeys.put("layout/item_connection_top_0", R.layout.item_connection_top);
      sKeys.put("layout/item_keyword_0", R.layout.item_keyword);
      sKeys.put("layout/item_keyword_engine_0", R.layout.item_keyword_engine);
      sKeys.put("layout/item_keyword_header_0", R.layout.item_keyword_header);
      sKeys.put("layout/item_medical_record_0", R.layout.item_medical_record);
      sKeys.put("layout/item_medication_0", R.layout.item_medication);
      sKeys.put("layout/item_shopping_0", R.layout.item_shopping);
      sKeys.put("layout/item_shopping_header_0", R.layout.item_shopping_header);
      sKeys.put("layout/item_shopping_order_0", R.layout.item_shopping_order);
      sKeys.put("layout/item_shopping_total_0", R.layout.item_shopping_total);
      sKeys.put("layout/layout_keyword_0", R.layout.layout_keyword);
      sKeys.put("layout/layout_medical_record_header_0", R.layout.layout_medical_record_header);
      sKeys.put("layout/layout_report_badge_0", R.layout.layout_report_badge);
      sKeys.put("layout/layout_report_connection_0", R.layout.layout_report_connection);
      sKeys.put("layout/layout_report_finance_0", R.layout.layout_report_finance);
      sKeys.put("layout/layout_report_keyword_0", R.layout.layout_report_keyword);
      sKeys.put("layout/layout_report_medical_0", R.layout.layout_report_medical);
      sKeys.put("layout/layout_report_shopping_0", R.layout.layout_report_shopping);
      sKeys.put("layout/layout_shopping_0", R.layout.layout_shopping);
      // Last entry; this table, layoutIds and the switch must each hold all 37 layouts.
      sKeys.put("layout/layout_update_dim_0", R.layout.layout_update_dim);
    }
  }
}
