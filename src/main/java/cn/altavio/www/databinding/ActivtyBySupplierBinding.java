/*
 * Binds the supplier layout, which contains a horizontal list, an arrow icon, two list views, a
 * refresh layout and an included toolbar. inflate creates the view tree and passes its root to
 * bind, which finds each view by ID under that root. An instance exists only when all seven are
 * present. The first absent one stops bind with a NullPointerException that names the ID. Callers
 * then read the public fields, and getRoot returns the LinearLayout to use as content or to add to
 * a parent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public final class ActivtyBySupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHo;

  /**
   * Declared as the project's HorizontalListView, so a view under this ID of another class fails
   * with ClassCastException when bind assigns it.
   */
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
   * A nested binding built from the included toolbar's root view.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivtyBySupplierBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHo,
      @NonNull HorizontalListView ivInventorySearchTypes, @NonNull ImageView ivTypeIndexArrow,
      @NonNull ListView lvInventorySearchList, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.flHo = flHo;
    this.ivInventorySearchTypes = ivInventorySearchTypes;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.lvInventorySearchList = lvInventorySearchList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyBySupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyBySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root rather than parent. parent still supplies
    // layout params, and addView requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activty_by_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyBySupplierBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup jumps past the return to the throw, with id still set to the
    // missing view's ID.
    missingId: {
      // Lookups follow field order, so fl_ho is checked first. If it is missing, no later view is
      // searched.
      id = R.id.fl_ho;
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
      // Built only after the toolbar root is found; the toolbar is the last lookup in this layout.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Succeeds only if rootView is a LinearLayout; views from another layout root would fail
      // this cast.
      return new ActivtyBySupplierBinding((LinearLayout) rootView, flHo, ivInventorySearchTypes,
          ivTypeIndexArrow, lvInventorySearchList, lvSearchGoodsInfoTips, swLayoutInventorySearch,
          binding_toolbar);
    }
    // Resolves the numeric ID to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
