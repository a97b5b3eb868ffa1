/*
 * Binds the activity_purchase_shopcart layout, whose LinearLayout root holds four buttons, two
 * list views, a SwipeRefreshLayout, three text views and an included toolbar. Both inflate methods
 * call bind. bind looks up the eleven ids in the order the fields are declared, turns the toolbar
 * include into an IncludeToolbarMenuBinding as soon as it is found, and builds the object only
 * when every lookup succeeded. Otherwise it throws a NullPointerException naming the first missing
 * id, and no fields are ever set on a partial instance.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityPurchaseShopcartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnSelectedDel;

  @NonNull
  public final Button btnSelectedShoppcartCommit;

  @NonNull
  public final Button btnSelectedStatistics;

  @NonNull
  public final ListView lvPurchaseShopcartList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutPurchaseShopcart;

  /**
   * Unlike the other fields, this holds a nested binding for the included toolbar, so the
   * toolbar's own children are reached through it rather than from this class.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvSelectedShoppcartAmount;

  @NonNull
  public final TextView tvSelectedShoppcartNum;

  /**
   * Private, so instances come only from bind after every lookup has passed; the constructor
   * stores the twelve references unchanged.
   */
  private ActivityPurchaseShopcartBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilter,
      @NonNull Button btnSelectedDel, @NonNull Button btnSelectedShoppcartCommit,
      @NonNull Button btnSelectedStatistics, @NonNull ListView lvPurchaseShopcartList,
      @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutPurchaseShopcart,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvGoodNum,
      @NonNull TextView tvSelectedShoppcartAmount, @NonNull TextView tvSelectedShoppcartNum) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSelectedDel = btnSelectedDel;
    this.btnSelectedShoppcartCommit = btnSelectedShoppcartCommit;
    this.btnSelectedStatistics = btnSelectedStatistics;
    this.lvPurchaseShopcartList = lvPurchaseShopcartList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutPurchaseShopcart = swLayoutPurchaseShopcart;
    this.toolbar = toolbar;
    this.tvGoodNum = tvGoodNum;
    this.tvSelectedShoppcartAmount = tvSelectedShoppcartAmount;
    this.tvSelectedShoppcartNum = tvSelectedShoppcartNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseShopcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, using the parent only to build the root's layout parameters; if
   * attachToParent is true, the addView below needs that parent to be non-null.
   */
  @NonNull
  public static ActivityPurchaseShopcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_shopcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseShopcartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_filter;
      // Each result is assigned straight to its field type, so a view with a matching id but a
      // different class throws ClassCastException at that line instead of being reported missing.
      Button btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_selected_del;
      Button btnSelectedDel = rootView.findViewById(id);
      if (btnSelectedDel == null) {
        break missingId;
      }

      id = R.id.btn_selected_shoppcart_commit;
      Button btnSelectedShoppcartCommit = rootView.findViewById(id);
      if (btnSelectedShoppcartCommit == null) {
        break missingId;
      }

      id = R.id.btn_selected_statistics;
      Button btnSelectedStatistics = rootView.findViewById(id);
      if (btnSelectedStatistics == null) {
        break missingId;
      }

      id = R.id.lv_purchase_shopcart_list;
      ListView lvPurchaseShopcartList = rootView.findViewById(id);
      if (lvPurchaseShopcartList == null) {
        break missingId;
      }

      id = R.id.lv_search_goods_info_tips;
      ListView lvSearchGoodsInfoTips = rootView.findViewById(id);
      if (lvSearchGoodsInfoTips == null) {
        break missingId;
      }

      id = R.id.sw_layout_purchase_shopcart;
      SwipeRefreshLayout swLayoutPurchaseShopcart = rootView.findViewById(id);
      if (swLayoutPurchaseShopcart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the include's root is only checked for presence here
      // before being handed to IncludeToolbarMenuBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the three text views are checked, so if one of them is missing, this nested
      // binding is created and then discarded when the exception is thrown.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // This id is written in mixed case, tv_goodNum, unlike its neighbours; the lookup only works
      // if the layout uses exactly that spelling.
      id = R.id.tv_goodNum;
      TextView tvGoodNum = rootView.findViewById(id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_selected_shoppcart_amount;
      TextView tvSelectedShoppcartAmount = rootView.findViewById(id);
      if (tvSelectedShoppcartAmount == null) {
        break missingId;
      }

      id = R.id.tv_selected_shoppcart_num;
      TextView tvSelectedShoppcartNum = rootView.findViewById(id);
      if (tvSelectedShoppcartNum == null) {
        break missingId;
      }

      // Several arguments share a type (four Buttons, two ListViews, three TextViews), so their
      // order must match the constructor's parameter order exactly; swapping two would still
      // compile but bind the wrong views to the fields.
      return new ActivityPurchaseShopcartBinding((LinearLayout) rootView, btnFilter, btnSelectedDel,
          btnSelectedShoppcartCommit, btnSelectedStatistics, lvPurchaseShopcartList,
          lvSearchGoodsInfoTips, swLayoutPurchaseShopcart, binding_toolbar, tvGoodNum,
          tvSelectedShoppcartAmount, tvSelectedShoppcartNum);
    }
    // If, for example, tv_goodNum and tv_selected_shoppcart_num were both absent, tv_goodNum is
    // checked first, so the message names tv_goodNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
