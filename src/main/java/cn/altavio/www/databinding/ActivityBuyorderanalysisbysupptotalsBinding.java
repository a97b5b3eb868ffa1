/*
 * Binds the activity_buyorderanalysisbysupptotals layout: a list, its swipe-refresh container,
 * five text views and a nested toolbar binding. Either inflate method hands the new root to bind,
 * which looks up eight IDs in order and stops at the first absent one with a NullPointerException
 * naming it. On success the root is cast to LinearLayout and every reference is stored once in a
 * final field that callers read directly.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityBuyorderanalysisbysupptotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvNetbuycustomertotalsList;

  /**
   * Field name follows the ID sw_layout_netbuycustomertotals: underscores dropped and the next
   * letter capitalized.
   */
  @NonNull
  public final SwipeRefreshLayout swLayoutNetbuycustomertotals;

  /**
   * From the ID textview_sendmoney_2; the underscore before the digit is dropped, giving
   * textviewSendmoney2.
   */
  @NonNull
  public final TextView textviewSendmoney2;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvBuyreportbydetailDiaopaie;

  @NonNull
  public final TextView tvBuyreportbydetailJine;

  @NonNull
  public final TextView tvBuyreportbydetailKuanliang;

  @NonNull
  public final TextView tvBuyreportbydetailSuliang;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ActivityBuyorderanalysisbysupptotalsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvNetbuycustomertotalsList,
      @NonNull SwipeRefreshLayout swLayoutNetbuycustomertotals,
      @NonNull TextView textviewSendmoney2, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvBuyreportbydetailDiaopaie, @NonNull TextView tvBuyreportbydetailJine,
      @NonNull TextView tvBuyreportbydetailKuanliang, @NonNull TextView tvBuyreportbydetailSuliang) {
    this.rootView = rootView;
    this.lvNetbuycustomertotalsList = lvNetbuycustomertotalsList;
    this.swLayoutNetbuycustomertotals = swLayoutNetbuycustomertotals;
    this.textviewSendmoney2 = textviewSendmoney2;
    this.toolbar = toolbar;
    this.tvBuyreportbydetailDiaopaie = tvBuyreportbydetailDiaopaie;
    this.tvBuyreportbydetailJine = tvBuyreportbydetailJine;
    this.tvBuyreportbydetailKuanliang = tvBuyreportbydetailKuanliang;
    this.tvBuyreportbydetailSuliang = tvBuyreportbydetailSuliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyorderanalysisbysupptotalsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyorderanalysisbysupptotalsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the result is the layout's root, which bind needs;
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_buyorderanalysisbysupptotals, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyorderanalysisbysupptotalsBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in a fixed order, and each failed lookup leaves id at that ID and breaks to
    // the message code; only a fully successful run reaches the return inside the block.
    missingId: {
      id = R.id.lv_netbuycustomertotals_list;
      ListView lvNetbuycustomertotalsList = rootView.findViewById(id);
      if (lvNetbuycustomertotalsList == null) {
        break missingId;
      }

      id = R.id.sw_layout_netbuycustomertotals;
      SwipeRefreshLayout swLayoutNetbuycustomertotals = rootView.findViewById(id);
      if (swLayoutNetbuycustomertotals == null) {
        break missingId;
      }

      id = R.id.textview_sendmoney_2;
      TextView textviewSendmoney2 = rootView.findViewById(id);
      if (textviewSendmoney2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Nested bind happens before the four tv_buyreportbydetail lookups, so an exception from the
      // toolbar subtree propagates before they are checked.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_buyreportbydetail_diaopaie;
      TextView tvBuyreportbydetailDiaopaie = rootView.findViewById(id);
      if (tvBuyreportbydetailDiaopaie == null) {
        break missingId;
      }

      id = R.id.tv_buyreportbydetail_jine;
      TextView tvBuyreportbydetailJine = rootView.findViewById(id);
      if (tvBuyreportbydetailJine == null) {
        break missingId;
      }

      id = R.id.tv_buyreportbydetail_kuanliang;
      TextView tvBuyreportbydetailKuanliang = rootView.findViewById(id);
      if (tvBuyreportbydetailKuanliang == null) {
        break missingId;
      }

      id = R.id.tv_buyreportbydetail_suliang;
      TextView tvBuyreportbydetailSuliang = rootView.findViewById(id);
      if (tvBuyreportbydetailSuliang == null) {
        break missingId;
      }

      // The cast is the last check; a root that is not a LinearLayout passes every lookup and then
      // throws ClassCastException here.
      return new ActivityBuyorderanalysisbysupptotalsBinding((LinearLayout) rootView,
          lvNetbuycustomertotalsList, swLayoutNetbuycustomertotals, textviewSendmoney2,
          binding_toolbar, tvBuyreportbydetailDiaopaie, tvBuyreportbydetailJine,
          tvBuyreportbydetailKuanliang, tvBuyreportbydetailSuliang);
    }
    // With the list and sw_layout_netbuycustomertotals present but textview_sendmoney_2 absent,
    // the message ends in id/textview_sendmoney_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
