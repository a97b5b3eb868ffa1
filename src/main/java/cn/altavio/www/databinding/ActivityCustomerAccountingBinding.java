/*
 * Gives typed access to the activity_customer_accounting layout, whose LinearLayout root holds the
 * seventeen views this binding exposes as final fields. They include a HorizontalListView, two
 * ListViews, a SwipeRefreshLayout, eight TextViews and the toolbar as an
 * IncludeToolbarMenuBinding. The inflate overloads build the tree and hand its root to bind, which
 * looks up each ID in a fixed order. Only if every lookup succeeds does bind call the private
 * constructor; otherwise it throws a NullPointerException naming the first ID not found.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public final class ActivityCustomerAccountingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHo;

  /**
   * Declared as the app's HorizontalListView, so the view at iv_inventory_search_types must be
   * that class or a subclass of it.
   */
  @NonNull
  public final HorizontalListView ivInventorySearchTypes;

  @NonNull
  public final ImageView ivTypeIndexArrow;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmountall;

  @NonNull
  public final TextView tvCustomerAmount;

  @NonNull
  public final TextView tvCustomerAmount2;

  @NonNull
  public final TextView tvPorpAmount;

  @NonNull
  public final TextView tvReconciliation;

  @NonNull
  public final TextView tvRefund;

  /**
   * Typed as plain View, so a view of any class with ID v_show satisfies the lookup.
   */
  @NonNull
  public final View vShow;

  /**
   * Parameters follow the lookup order in bind; several adjacent TextView parameters share a type,
   * so swapping two would compile yet bind the wrong views.
   */
  private ActivityCustomerAccountingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHo, @NonNull HorizontalListView ivInventorySearchTypes,
      @NonNull ImageView ivTypeIndexArrow, @NonNull LinearLayout llShow,
      @NonNull ListView lvInventorySearchList, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount2, @NonNull TextView tvAmountall,
      @NonNull TextView tvCustomerAmount, @NonNull TextView tvCustomerAmount2,
      @NonNull TextView tvPorpAmount, @NonNull TextView tvReconciliation,
      @NonNull TextView tvRefund, @NonNull View vShow) {
    this.rootView = rootView;
    this.flHo = flHo;
    this.ivInventorySearchTypes = ivInventorySearchTypes;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.llShow = llShow;
    this.lvInventorySearchList = lvInventorySearchList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvAmountall = tvAmountall;
    this.tvCustomerAmount = tvCustomerAmount;
    this.tvCustomerAmount2 = tvCustomerAmount2;
    this.tvPorpAmount = tvPorpAmount;
    this.tvReconciliation = tvReconciliation;
    this.tvRefund = tvRefund;
    this.vShow = vShow;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAccountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns only after bind succeeds; a missing ID throws after the root may already have been
   * added to parent.
   */
  @NonNull
  public static ActivityCustomerAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_accounting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAccountingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to the error below.
    int id;
    // With seventeen lookups in a fixed order, a layout lacking both tv_refund and v_show reports
    // only tv_refund, since the first break ends the block.
    missingId: {
      id = R.id.fl_ho;
      FrameLayout flHo = rootView.findViewById(id);
      if (flHo == null) {
        break missingId;
      }

      id = R.id.iv_inventory_search_types;
      // The generic findViewById result is cast to HorizontalListView on assignment, so a view of
      // another class at this ID throws ClassCastException rather than breaking out.
      HorizontalListView ivInventorySearchTypes = rootView.findViewById(id);
      if (ivInventorySearchTypes == null) {
        break missingId;
      }

      id = R.id.iv_type_index_arrow;
      ImageView ivTypeIndexArrow = rootView.findViewById(id);
      if (ivTypeIndexArrow == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.lv_inventory_search_list;
      ListView lvInventorySearchList = rootView.findViewById(id);
      if (lvInventorySearchList == null) {
        break missingId;
      }

      id = R.id.lv_search_goods_info_tips;
      ListView lvSearchGoodsInfoTips = rootView.findViewById(id);
      if (lvSearchGoodsInfoTips == null) {
        break missingId;
      }

      id = R.id.sw_layout_inventory_search;
      SwipeRefreshLayout swLayoutInventorySearch = rootView.findViewById(id);
      if (swLayoutInventorySearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar is found, so any exception from
      // IncludeToolbarMenuBinding.bind stops the TextView and v_show lookups that follow.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = rootView.findViewById(id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_amountall;
      TextView tvAmountall = rootView.findViewById(id);
      if (tvAmountall == null) {
        break missingId;
      }

      id = R.id.tv_customer_amount;
      TextView tvCustomerAmount = rootView.findViewById(id);
      if (tvCustomerAmount == null) {
        break missingId;
      }

      id = R.id.tv_customer_amount2;
      TextView tvCustomerAmount2 = rootView.findViewById(id);
      if (tvCustomerAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_porp_amount;
      TextView tvPorpAmount = rootView.findViewById(id);
      if (tvPorpAmount == null) {
        break missingId;
      }

      id = R.id.tv_reconciliation;
      TextView tvReconciliation = rootView.findViewById(id);
      if (tvReconciliation == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.v_show;
      View vShow = rootView.findViewById(id);
      if (vShow == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the LinearLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityCustomerAccountingBinding((LinearLayout) rootView, flHo,
          ivInventorySearchTypes, ivTypeIndexArrow, llShow, lvInventorySearchList,
          lvSearchGoodsInfoTips, swLayoutInventorySearch, binding_toolbar, tvAmount, tvAmount2,
          tvAmountall, tvCustomerAmount, tvCustomerAmount2, tvPorpAmount, tvReconciliation,
          tvRefund, vShow);
    }
    // getResourceName converts the numeric ID to its package:type/entry form so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
