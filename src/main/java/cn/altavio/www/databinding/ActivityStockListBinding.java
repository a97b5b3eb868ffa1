/*
 * Binds the stock-list layout's views to typed final fields, so callers reach each view without
 * repeated lookups. Both inflate methods end in bind, and bind can also be called on a root that
 * is already inflated. bind looks up every required id under the root in a fixed order and stops
 * at the first one that is absent, throwing an exception that names it. Otherwise it passes every
 * view to the private constructor, which only stores them. The toolbar include is kept as its own
 * nested binding object rather than as a raw view.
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

/**
 * The constructor is private, so bind is the only way to create an instance. Every field is final,
 * so a binding keeps the views found when it was bound.
 */
public final class ActivityStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHo;

  @NonNull
  public final HorizontalListView ivInventorySearchTypes;

  @NonNull
  public final ImageView ivTypeIndexArrow;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  /**
   * Holds a nested binding built from the view found under R.id.toolbar, not the toolbar view
   * itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvInventoryAmount;

  @NonNull
  public final TextView tvInventoryAmount2;

  @NonNull
  public final TextView tvInventoryNum;

  @NonNull
  public final TextView tvInventoryNum2;

  @NonNull
  public final TextView tvInventoryWarnNumber;

  @NonNull
  public final TextView tvInventoryWarnNumber2;

  private ActivityStockListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHo,
      @NonNull HorizontalListView ivInventorySearchTypes, @NonNull ImageView ivTypeIndexArrow,
      @NonNull ListView lvInventorySearchList, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvInventoryAmount,
      @NonNull TextView tvInventoryAmount2, @NonNull TextView tvInventoryNum,
      @NonNull TextView tvInventoryNum2, @NonNull TextView tvInventoryWarnNumber,
      @NonNull TextView tvInventoryWarnNumber2) {
    // Plain assignment with no checks, because bind has already rejected every null before calling
    // here.
    this.rootView = rootView;
    this.flHo = flHo;
    this.ivInventorySearchTypes = ivInventorySearchTypes;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.lvInventorySearchList = lvInventorySearchList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.tvInventoryAmount = tvInventoryAmount;
    this.tvInventoryAmount2 = tvInventoryAmount2;
    this.tvInventoryNum = tvInventoryNum;
    this.tvInventoryNum2 = tvInventoryNum2;
    this.tvInventoryWarnNumber = tvInventoryWarnNumber;
    this.tvInventoryWarnNumber2 = tvInventoryWarnNumber2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's layout
    // params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so that layout params suited to that parent are generated; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_stock_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed. For example, if fl_ho is found but iv_inventory_search_types
    // is not, id equals R.id.iv_inventory_search_types, and no later view is looked up.
    missingId: {
      id = R.id.fl_ho;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      FrameLayout flHo = rootView.findViewById(id);
      if (flHo == null) {
        break missingId;
      }

      id = R.id.iv_inventory_search_types;
      HorizontalListView ivInventorySearchTypes = rootView.findViewById(id);
      if (ivInventorySearchTypes == null) {
        break missingId;
      }

      id = R.id.iv_type_index_arrow;
      ImageView ivTypeIndexArrow = rootView.findViewById(id);
      if (ivTypeIndexArrow == null) {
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
      // The nested bind runs as soon as the toolbar view is found, before any text view below it
      // is checked.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_inventory_amount;
      TextView tvInventoryAmount = rootView.findViewById(id);
      if (tvInventoryAmount == null) {
        break missingId;
      }

      id = R.id.tv_inventory_amount2;
      TextView tvInventoryAmount2 = rootView.findViewById(id);
      if (tvInventoryAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_inventory_num;
      TextView tvInventoryNum = rootView.findViewById(id);
      if (tvInventoryNum == null) {
        break missingId;
      }

      id = R.id.tv_inventory_num2;
      TextView tvInventoryNum2 = rootView.findViewById(id);
      if (tvInventoryNum2 == null) {
        break missingId;
      }

      id = R.id.tv_inventory_warn_number;
      TextView tvInventoryWarnNumber = rootView.findViewById(id);
      if (tvInventoryWarnNumber == null) {
        break missingId;
      }

      id = R.id.tv_inventory_warn_number2;
      TextView tvInventoryWarnNumber2 = rootView.findViewById(id);
      if (tvInventoryWarnNumber2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type that still contains
      // every id fails here with ClassCastException.
      return new ActivityStockListBinding((LinearLayout) rootView, flHo, ivInventorySearchTypes,
          ivTypeIndexArrow, lvInventorySearchList, lvSearchGoodsInfoTips, swLayoutInventorySearch,
          binding_toolbar, tvInventoryAmount, tvInventoryAmount2, tvInventoryNum, tvInventoryNum2,
          tvInventoryWarnNumber, tvInventoryWarnNumber2);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
