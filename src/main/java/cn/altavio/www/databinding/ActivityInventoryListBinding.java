/*
 * Binds the activity_inventory_list layout to twenty-one typed references: twenty plain views plus
 * the toolbar include wrapped in its own binding. inflate loads the layout and hands the root to
 * bind. bind checks each id in turn and, once all are found, passes them to the private
 * constructor in a fixed argument order. The first missing id stops the lookups and is reported by
 * resource name in a NullPointerException, so an instance never holds a null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityInventoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final FrameLayout flHo;

  @NonNull
  public final ImageView ivInventoryListArrow;

  /**
   * Despite its iv prefix, this field is a HorizontalListView, as the lookup in bind shows. Use it
   * as a list widget, not an ImageView.
   */
  @NonNull
  public final HorizontalListView ivInventorySearchTypes;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final ImageView ivSm;

  @NonNull
  public final ImageView ivToolsCheckbox;

  @NonNull
  public final ImageView ivTypeIndexArrow;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llGoSearchEt;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  /**
   * This is a nested binding, not a raw view; the toolbar's own children are reached through its
   * fields.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView ttvsearch;

  @NonNull
  public final TextView tvInventoryNum;

  @NonNull
  public final TextView tvInventoryNum2;

  @NonNull
  public final TextView tvInventoryWarnNumber;

  @NonNull
  public final TextView tvInventoryWarnNumber2;

  /**
   * Only bind calls this, with views already checked for null. Parameters follow the same order as
   * the lookups.
   */
  private ActivityInventoryListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchGoodsInfo, @NonNull FrameLayout flHo,
      @NonNull ImageView ivInventoryListArrow,
      @NonNull HorizontalListView ivInventorySearchTypes, @NonNull ImageView ivSearchEtClear,
      @NonNull ImageView ivSm, @NonNull ImageView ivToolsCheckbox,
      @NonNull ImageView ivTypeIndexArrow, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout llGoSearchEt, @NonNull LinearLayout llGoSearchEt2,
      @NonNull LinearLayout llNum, @NonNull ListView lvInventorySearchList,
      @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView ttvsearch,
      @NonNull TextView tvInventoryNum, @NonNull TextView tvInventoryNum2,
      @NonNull TextView tvInventoryWarnNumber, @NonNull TextView tvInventoryWarnNumber2) {
    this.rootView = rootView;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.flHo = flHo;
    this.ivInventoryListArrow = ivInventoryListArrow;
    this.ivInventorySearchTypes = ivInventorySearchTypes;
    this.ivSearchEtClear = ivSearchEtClear;
    this.ivSm = ivSm;
    this.ivToolsCheckbox = ivToolsCheckbox;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.llCheckbox = llCheckbox;
    this.llGoSearchEt = llGoSearchEt;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.llNum = llNum;
    this.lvInventorySearchList = lvInventorySearchList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.ttvsearch = ttvsearch;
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
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflate call and done by the explicit addView instead. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of the id names, from et_search_goods_info through
    // tv_inventory_warn_number2. That order decides which id is reported. For example, if both
    // ll_num and tv_inventory_num are absent, only ll_num is named, because its lookup runs first
    // and breaks out.
    missingId: {
      id = R.id.et_search_goods_info;
      EditText etSearchGoodsInfo = rootView.findViewById(id);
      if (etSearchGoodsInfo == null) {
        break missingId;
      }

      id = R.id.fl_ho;
      FrameLayout flHo = rootView.findViewById(id);
      if (flHo == null) {
        break missingId;
      }

      id = R.id.iv_inventory_list_arrow;
      ImageView ivInventoryListArrow = rootView.findViewById(id);
      if (ivInventoryListArrow == null) {
        break missingId;
      }

      id = R.id.iv_inventory_search_types;
      HorizontalListView ivInventorySearchTypes = rootView.findViewById(id);
      if (ivInventorySearchTypes == null) {
        break missingId;
      }

      id = R.id.iv_search_et_clear;
      ImageView ivSearchEtClear = rootView.findViewById(id);
      if (ivSearchEtClear == null) {
        break missingId;
      }

      id = R.id.iv_sm;
      ImageView ivSm = rootView.findViewById(id);
      if (ivSm == null) {
        break missingId;
      }

      id = R.id.iv_tools_checkbox;
      ImageView ivToolsCheckbox = rootView.findViewById(id);
      if (ivToolsCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_type_index_arrow;
      ImageView ivTypeIndexArrow = rootView.findViewById(id);
      if (ivTypeIndexArrow == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_go_search_et;
      LinearLayout llGoSearchEt = rootView.findViewById(id);
      if (llGoSearchEt == null) {
        break missingId;
      }

      id = R.id.ll_go_search_et2;
      LinearLayout llGoSearchEt2 = rootView.findViewById(id);
      if (llGoSearchEt2 == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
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

      // The toolbar is fetched as a plain View because it is an included layout. Its inner views
      // are resolved by the nested bind before the text-view lookups continue.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.ttvsearch;
      TextView ttvsearch = rootView.findViewById(id);
      if (ttvsearch == null) {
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

      // Arguments must match the constructor's parameter order. Several share a type: five
      // ImageViews, five TextViews, four LinearLayouts and two ListViews. Swapping two of the same
      // type would still compile but bind the wrong views to those fields.
      return new ActivityInventoryListBinding((LinearLayout) rootView, etSearchGoodsInfo, flHo,
          ivInventoryListArrow, ivInventorySearchTypes, ivSearchEtClear, ivSm, ivToolsCheckbox,
          ivTypeIndexArrow, llCheckbox, llGoSearchEt, llGoSearchEt2, llNum, lvInventorySearchList,
          lvSearchGoodsInfoTips, swLayoutInventorySearch, binding_toolbar, ttvsearch, tvInventoryNum,
          tvInventoryNum2, tvInventoryWarnNumber, tvInventoryWarnNumber2);
    }
    // id still holds the lookup that broke out, so the message names exactly the first missing
    // view in the alphabetical sequence above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
