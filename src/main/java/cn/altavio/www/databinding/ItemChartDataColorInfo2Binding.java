/*
 * Wraps the layout item_chart_data_color_info2 so callers reach its three LinearLayouts and
 * fifteen TextViews through typed fields instead of repeated findViewById calls. The two inflate
 * methods create the view tree and hand it to bind. bind looks up every child by ID and throws at
 * the first one that is absent; otherwise it passes all of them to the private constructor. The
 * resulting object holds only final references, so it stays tied to the one inflated tree it was
 * built from, and getRoot returns that tree's outer LinearLayout.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemChartDataColorInfo2Binding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and bind refuses to build the
   * object when any lookup fails, so none of these fields is ever null.
   */
  @NonNull
  public final LinearLayout linear2NameTotalFragmenItem2;

  @NonNull
  public final LinearLayout linear3NameTotalFragmenItem2;

  @NonNull
  public final LinearLayout linearNameTotalFragmenItem2;

  @NonNull
  public final TextView textview2AliTotalFragmenItem2;

  @NonNull
  public final TextView textview2AllTotalFragmenItem2;

  @NonNull
  public final TextView textview2CashTotalFragmenItem2;

  @NonNull
  public final TextView textview2NameTotalFragmenItem2;

  @NonNull
  public final TextView textview2SwfTotalFragmenItem2;

  @NonNull
  public final TextView textview2TansTotalFragmenItem2;

  @NonNull
  public final TextView textview2WxTotalFragmenItem2;

  @NonNull
  public final TextView textview3NameTotalFragmenItem2;

  @NonNull
  public final TextView textviewAliTotalFragmenItem2;

  @NonNull
  public final TextView textviewAllTotalFragmenItem2;

  @NonNull
  public final TextView textviewCashTotalFragmenItem2;

  @NonNull
  public final TextView textviewNameTotalFragmenItem2;

  @NonNull
  public final TextView textviewSwfTotalFragmenItem2;

  @NonNull
  public final TextView textviewTansTotalFragmenItem2;

  @NonNull
  public final TextView textviewWxTotalFragmenItem2;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * parameter order must match the call in bind exactly, because many parameters share a type and
   * a swap would still compile.
   */
  private ItemChartDataColorInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear2NameTotalFragmenItem2,
      @NonNull LinearLayout linear3NameTotalFragmenItem2,
      @NonNull LinearLayout linearNameTotalFragmenItem2,
      @NonNull TextView textview2AliTotalFragmenItem2,
      @NonNull TextView textview2AllTotalFragmenItem2,
      @NonNull TextView textview2CashTotalFragmenItem2,
      @NonNull TextView textview2NameTotalFragmenItem2,
      @NonNull TextView textview2SwfTotalFragmenItem2,
      @NonNull TextView textview2TansTotalFragmenItem2,
      @NonNull TextView textview2WxTotalFragmenItem2,
      @NonNull TextView textview3NameTotalFragmenItem2,
      @NonNull TextView textviewAliTotalFragmenItem2,
      @NonNull TextView textviewAllTotalFragmenItem2,
      @NonNull TextView textviewCashTotalFragmenItem2,
      @NonNull TextView textviewNameTotalFragmenItem2,
      @NonNull TextView textviewSwfTotalFragmenItem2,
      @NonNull TextView textviewTansTotalFragmenItem2,
      @NonNull TextView textviewWxTotalFragmenItem2) {
    this.rootView = rootView;
    this.linear2NameTotalFragmenItem2 = linear2NameTotalFragmenItem2;
    this.linear3NameTotalFragmenItem2 = linear3NameTotalFragmenItem2;
    this.linearNameTotalFragmenItem2 = linearNameTotalFragmenItem2;
    this.textview2AliTotalFragmenItem2 = textview2AliTotalFragmenItem2;
    this.textview2AllTotalFragmenItem2 = textview2AllTotalFragmenItem2;
    this.textview2CashTotalFragmenItem2 = textview2CashTotalFragmenItem2;
    this.textview2NameTotalFragmenItem2 = textview2NameTotalFragmenItem2;
    this.textview2SwfTotalFragmenItem2 = textview2SwfTotalFragmenItem2;
    this.textview2TansTotalFragmenItem2 = textview2TansTotalFragmenItem2;
    this.textview2WxTotalFragmenItem2 = textview2WxTotalFragmenItem2;
    this.textview3NameTotalFragmenItem2 = textview3NameTotalFragmenItem2;
    this.textviewAliTotalFragmenItem2 = textviewAliTotalFragmenItem2;
    this.textviewAllTotalFragmenItem2 = textviewAllTotalFragmenItem2;
    this.textviewCashTotalFragmenItem2 = textviewCashTotalFragmenItem2;
    this.textviewNameTotalFragmenItem2 = textviewNameTotalFragmenItem2;
    this.textviewSwfTotalFragmenItem2 = textviewSwfTotalFragmenItem2;
    this.textviewTansTotalFragmenItem2 = textviewTansTotalFragmenItem2;
    this.textviewWxTotalFragmenItem2 = textviewWxTotalFragmenItem2;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view that will be attached later; with no parent, the inflater cannot
   * build layout params for the root from its layout attributes.
   */
  @NonNull
  public static ItemChartDataColorInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it when the
   * flag is true.
   */
  @NonNull
  public static ItemChartDataColorInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent is still passed so the root gets layout params suited
    // to that container, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.item_chart_data_color_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so an inflated layout that lacks a required ID fails here rather
    // than at first use of a field.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well as on the result of inflate.
   */
  @NonNull
  public static ItemChartDataColorInfo2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out to the error code after this block, while full success returns
    // from inside it, so the code after the block runs only when some view was not found.
    missingId: {
      // Lookups run in this fixed order and only the first absent ID is reported: if both
      // textview2_cash_total_fragmen_item2 and textview_wx_total_fragmen_item2 were missing, the
      // exception would name the cash one, since it is checked first.
      id = R.id.linear2_name_total_fragmen_item2;
      LinearLayout linear2NameTotalFragmenItem2 = rootView.findViewById(id);
      // findViewById searches the root and its descendants, so a null here means no view in the
      // tree carries this ID.
      if (linear2NameTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.linear3_name_total_fragmen_item2;
      LinearLayout linear3NameTotalFragmenItem2 = rootView.findViewById(id);
      if (linear3NameTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.linear_name_total_fragmen_item2;
      LinearLayout linearNameTotalFragmenItem2 = rootView.findViewById(id);
      if (linearNameTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview2_ali_total_fragmen_item2;
      TextView textview2AliTotalFragmenItem2 = rootView.findViewById(id);
      if (textview2AliTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview2_all_total_fragmen_item2;
      TextView textview2AllTotalFragmenItem2 = rootView.findViewById(id);
      if (textview2AllTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview2_cash_total_fragmen_item2;
      TextView textview2CashTotalFragmenItem2 = rootView.findViewById(id);
      if (textview2CashTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview2_name_total_fragmen_item2;
      TextView textview2NameTotalFragmenItem2 = rootView.findViewById(id);
      if (textview2NameTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview2_swf_total_fragmen_item2;
      TextView textview2SwfTotalFragmenItem2 = rootView.findViewById(id);
      if (textview2SwfTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview2_tans_total_fragmen_item2;
      TextView textview2TansTotalFragmenItem2 = rootView.findViewById(id);
      if (textview2TansTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview2_wx_total_fragmen_item2;
      TextView textview2WxTotalFragmenItem2 = rootView.findViewById(id);
      if (textview2WxTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview3_name_total_fragmen_item2;
      TextView textview3NameTotalFragmenItem2 = rootView.findViewById(id);
      if (textview3NameTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview_ali_total_fragmen_item2;
      TextView textviewAliTotalFragmenItem2 = rootView.findViewById(id);
      if (textviewAliTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview_all_total_fragmen_item2;
      TextView textviewAllTotalFragmenItem2 = rootView.findViewById(id);
      if (textviewAllTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview_cash_total_fragmen_item2;
      TextView textviewCashTotalFragmenItem2 = rootView.findViewById(id);
      if (textviewCashTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview_name_total_fragmen_item2;
      TextView textviewNameTotalFragmenItem2 = rootView.findViewById(id);
      if (textviewNameTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview_swf_total_fragmen_item2;
      TextView textviewSwfTotalFragmenItem2 = rootView.findViewById(id);
      if (textviewSwfTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview_tans_total_fragmen_item2;
      TextView textviewTansTotalFragmenItem2 = rootView.findViewById(id);
      if (textviewTansTotalFragmenItem2 == null) {
        break missingId;
      }

      id = R.id.textview_wx_total_fragmen_item2;
      TextView textviewWxTotalFragmenItem2 = rootView.findViewById(id);
      if (textviewWxTotalFragmenItem2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // every child was found.
      return new ItemChartDataColorInfo2Binding((LinearLayout) rootView, linear2NameTotalFragmenItem2,
          linear3NameTotalFragmenItem2, linearNameTotalFragmenItem2, textview2AliTotalFragmenItem2,
          textview2AllTotalFragmenItem2, textview2CashTotalFragmenItem2, textview2NameTotalFragmenItem2,
          textview2SwfTotalFragmenItem2, textview2TansTotalFragmenItem2, textview2WxTotalFragmenItem2,
          textview3NameTotalFragmenItem2, textviewAliTotalFragmenItem2, textviewAllTotalFragmenItem2,
          textviewCashTotalFragmenItem2, textviewNameTotalFragmenItem2, textviewSwfTotalFragmenItem2,
          textviewTansTotalFragmenItem2, textviewWxTotalFragmenItem2);
    }
    // Turns the numeric ID into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying that name, not as a null
    // field met later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
