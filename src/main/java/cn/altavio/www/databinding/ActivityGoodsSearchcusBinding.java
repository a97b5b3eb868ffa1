/*
 * Gives typed access to the views of the activity_goods_searchcus layout: three buttons, fourteen
 * TagFlowLayouts, fourteen MylinearLayouts, five LinearLayouts, six image views, three text views,
 * a plain View and a toolbar wrapped in its own nested binding. Both inflate overloads build the
 * tree from that layout and pass its root to bind. bind finds every required ID in a fixed order
 * and hands the results to the private constructor. A null lookup stops bind at that ID and throws
 * a NullPointerException naming the resource, so a returned binding holds non-null references for
 * every view it found. No state is kept beyond these final references.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Holds one final reference per required view. Instances come only from bind, since the
 * constructor is private, and every reference stays fixed for the binding's lifetime.
 */
public final class ActivityGoodsSearchcusBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoodsSearchCancel;

  @NonNull
  public final Button btnGoodsSearchOk;

  @NonNull
  public final Button btnGoodsSearchReset;

  /**
   * Fourteen TagFlowLayout fields follow, each found by its matching gv_ ID in bind. Their order
   * here matches the constructor's parameter order.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchArea;

  @NonNull
  public final TagFlowLayout gvGoodsSearchCustomerCategoryIds;

  @NonNull
  public final TagFlowLayout gvGoodsSearchExclusive;

  @NonNull
  public final TagFlowLayout gvGoodsSearchIsGzhbd;

  @NonNull
  public final TagFlowLayout gvGoodsSearchLevel;

  @NonNull
  public final TagFlowLayout gvGoodsSearchParentIds;

  @NonNull
  public final TagFlowLayout gvGoodsSearchPriceplanIds;

  @NonNull
  public final TagFlowLayout gvGoodsSearchRecedeSchemes;

  @NonNull
  public final TagFlowLayout gvGoodsSearchRegions;

  @NonNull
  public final TagFlowLayout gvGoodsSearchSaleTagPriceTypes;

  @NonNull
  public final TagFlowLayout gvGoodsSearchTrustee;

  @NonNull
  public final TagFlowLayout gvGoodsSearchUsingfunds;

  @NonNull
  public final TagFlowLayout gvRetailPriceplanIds;

  @NonNull
  public final TagFlowLayout gvRetailTagPriceTypes;

  /**
   * Six ImageView fields follow. Like every field here they are public and final, so callers may
   * change the views' state but cannot swap the references.
   */
  @NonNull
  public final ImageView ivGoodsSearchAreaArrow;

  @NonNull
  public final ImageView ivGoodsSearchBrandLevel;

  @NonNull
  public final ImageView ivGoodsSearchCustomerCategoryIdsArrow;

  @NonNull
  public final ImageView ivGoodsSearchRegions;

  @NonNull
  public final ImageView ivGoodsSearchTrusteeIds;

  @NonNull
  public final ImageView ivLlTijian;

  @NonNull
  public final LinearLayout llBirth1;

  @NonNull
  public final LinearLayout llBirth2;

  /**
   * Fourteen MylinearLayout fields, one for each ll_goods_search_ or ll_retail ID that bind looks
   * up with this type.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchArea;

  @NonNull
  public final MylinearLayout llGoodsSearchCustomerCategoryIds;

  @NonNull
  public final MylinearLayout llGoodsSearchExclusive;

  @NonNull
  public final MylinearLayout llGoodsSearchIsGzhbd;

  @NonNull
  public final MylinearLayout llGoodsSearchLevel;

  @NonNull
  public final MylinearLayout llGoodsSearchParentIds;

  @NonNull
  public final MylinearLayout llGoodsSearchPriceplanIds;

  @NonNull
  public final MylinearLayout llGoodsSearchRecedeSchemes;

  @NonNull
  public final MylinearLayout llGoodsSearchRegions;

  @NonNull
  public final MylinearLayout llGoodsSearchSaleTagPriceTypes;

  @NonNull
  public final MylinearLayout llGoodsSearchTrustee;

  @NonNull
  public final MylinearLayout llGoodsSearchUsingfunds;

  @NonNull
  public final LinearLayout llGoodsSearchcreateDates;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final MylinearLayout llRetailPriceplanIds;

  @NonNull
  public final MylinearLayout llRetailTagPriceTypes;

  @NonNull
  public final LinearLayout llTijian;

  /**
   * Not a view but the nested binding built from the included toolbar's root, so the toolbar's
   * child views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvBirth1;

  @NonNull
  public final TextView tvBirth2;

  @NonNull
  public final TextView tvGoodsSearchcreateDates;

  /**
   * Kept as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewPopHold;

  /**
   * Only bind calls this. It does no checks of its own and relies on bind having rejected every
   * null lookup first. Parameters are positional and many share a type, so swapping two
   * TagFlowLayout or MylinearLayout arguments in the call would compile yet wire fields to the
   * wrong views.
   */
  private ActivityGoodsSearchcusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull Button btnGoodsSearchReset, @NonNull TagFlowLayout gvGoodsSearchArea,
      @NonNull TagFlowLayout gvGoodsSearchCustomerCategoryIds,
      @NonNull TagFlowLayout gvGoodsSearchExclusive, @NonNull TagFlowLayout gvGoodsSearchIsGzhbd,
      @NonNull TagFlowLayout gvGoodsSearchLevel, @NonNull TagFlowLayout gvGoodsSearchParentIds,
      @NonNull TagFlowLayout gvGoodsSearchPriceplanIds,
      @NonNull TagFlowLayout gvGoodsSearchRecedeSchemes, @NonNull TagFlowLayout gvGoodsSearchRegions,
      @NonNull TagFlowLayout gvGoodsSearchSaleTagPriceTypes,
      @NonNull TagFlowLayout gvGoodsSearchTrustee, @NonNull TagFlowLayout gvGoodsSearchUsingfunds,
      @NonNull TagFlowLayout gvRetailPriceplanIds, @NonNull TagFlowLayout gvRetailTagPriceTypes,
      @NonNull ImageView ivGoodsSearchAreaArrow, @NonNull ImageView ivGoodsSearchBrandLevel,
      @NonNull ImageView ivGoodsSearchCustomerCategoryIdsArrow,
      @NonNull ImageView ivGoodsSearchRegions, @NonNull ImageView ivGoodsSearchTrusteeIds,
      @NonNull ImageView ivLlTijian, @NonNull LinearLayout llBirth1, @NonNull LinearLayout llBirth2,
      @NonNull MylinearLayout llGoodsSearchArea,
      @NonNull MylinearLayout llGoodsSearchCustomerCategoryIds,
      @NonNull MylinearLayout llGoodsSearchExclusive, @NonNull MylinearLayout llGoodsSearchIsGzhbd,
      @NonNull MylinearLayout llGoodsSearchLevel, @NonNull MylinearLayout llGoodsSearchParentIds,
      @NonNull MylinearLayout llGoodsSearchPriceplanIds,
      @NonNull MylinearLayout llGoodsSearchRecedeSchemes,
      @NonNull MylinearLayout llGoodsSearchRegions,
      @NonNull MylinearLayout llGoodsSearchSaleTagPriceTypes,
      @NonNull MylinearLayout llGoodsSearchTrustee, @NonNull MylinearLayout llGoodsSearchUsingfunds,
      @NonNull LinearLayout llGoodsSearchcreateDates, @NonNull LinearLayout llMore,
      @NonNull MylinearLayout llRetailPriceplanIds, @NonNull MylinearLayout llRetailTagPriceTypes,
      @NonNull LinearLayout llTijian, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvBirth1, @NonNull TextView tvBirth2,
      @NonNull TextView tvGoodsSearchcreateDates, @NonNull View viewPopHold) {
    // Fields take the parameters as given, so the binding and the view tree share the same view
    // objects.
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.btnGoodsSearchReset = btnGoodsSearchReset;
    this.gvGoodsSearchArea = gvGoodsSearchArea;
    this.gvGoodsSearchCustomerCategoryIds = gvGoodsSearchCustomerCategoryIds;
    this.gvGoodsSearchExclusive = gvGoodsSearchExclusive;
    this.gvGoodsSearchIsGzhbd = gvGoodsSearchIsGzhbd;
    this.gvGoodsSearchLevel = gvGoodsSearchLevel;
    this.gvGoodsSearchParentIds = gvGoodsSearchParentIds;
    this.gvGoodsSearchPriceplanIds = gvGoodsSearchPriceplanIds;
    this.gvGoodsSearchRecedeSchemes = gvGoodsSearchRecedeSchemes;
    this.gvGoodsSearchRegions = gvGoodsSearchRegions;
    this.gvGoodsSearchSaleTagPriceTypes = gvGoodsSearchSaleTagPriceTypes;
    this.gvGoodsSearchTrustee = gvGoodsSearchTrustee;
    this.gvGoodsSearchUsingfunds = gvGoodsSearchUsingfunds;
    this.gvRetailPriceplanIds = gvRetailPriceplanIds;
    this.gvRetailTagPriceTypes = gvRetailTagPriceTypes;
    this.ivGoodsSearchAreaArrow = ivGoodsSearchAreaArrow;
    this.ivGoodsSearchBrandLevel = ivGoodsSearchBrandLevel;
    this.ivGoodsSearchCustomerCategoryIdsArrow = ivGoodsSearchCustomerCategoryIdsArrow;
    this.ivGoodsSearchRegions = ivGoodsSearchRegions;
    this.ivGoodsSearchTrusteeIds = ivGoodsSearchTrusteeIds;
    this.ivLlTijian = ivLlTijian;
    this.llBirth1 = llBirth1;
    this.llBirth2 = llBirth2;
    this.llGoodsSearchArea = llGoodsSearchArea;
    this.llGoodsSearchCustomerCategoryIds = llGoodsSearchCustomerCategoryIds;
    this.llGoodsSearchExclusive = llGoodsSearchExclusive;
    this.llGoodsSearchIsGzhbd = llGoodsSearchIsGzhbd;
    this.llGoodsSearchLevel = llGoodsSearchLevel;
    this.llGoodsSearchParentIds = llGoodsSearchParentIds;
    this.llGoodsSearchPriceplanIds = llGoodsSearchPriceplanIds;
    this.llGoodsSearchRecedeSchemes = llGoodsSearchRecedeSchemes;
    this.llGoodsSearchRegions = llGoodsSearchRegions;
    this.llGoodsSearchSaleTagPriceTypes = llGoodsSearchSaleTagPriceTypes;
    this.llGoodsSearchTrustee = llGoodsSearchTrustee;
    this.llGoodsSearchUsingfunds = llGoodsSearchUsingfunds;
    this.llGoodsSearchcreateDates = llGoodsSearchcreateDates;
    this.llMore = llMore;
    this.llRetailPriceplanIds = llRetailPriceplanIds;
    this.llRetailTagPriceTypes = llRetailTagPriceTypes;
    this.llTijian = llTijian;
    this.toolbar = toolbar;
    this.tvBirth1 = tvBirth1;
    this.tvBirth2 = tvBirth2;
    this.tvGoodsSearchcreateDates = tvGoodsSearchcreateDates;
    this.viewPopHold = viewPopHold;
  }

  /**
   * Returns the stored root, the same instance on each call, which is also the view bind was
   * given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place it in a view hierarchy.
   */
  @NonNull
  public static ActivityGoodsSearchcusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchcusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets a non-null parent generate layout params for
    // the root from its XML attributes, while leaving the adding to the next step.
    View root = inflater.inflate(R.layout.activity_goods_searchcus, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it; a null
    // parent here throws a NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so the inflate overloads and a direct bind on an existing tree
    // yield the same kind of object.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whether by the inflate overloads or
   * elsewhere. findViewById searches rootView and all its descendants, not only direct children.
   */
  @NonNull
  public static ActivityGoodsSearchcusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. id
    // always holds the ID of the most recent lookup, so on a break it names the first missing
    // view. For example, if every view up to ll_more exists but ll_more does not, the break
    // happens with id equal to R.id.ll_more and the message names that resource.
    missingId: {
      id = R.id.btn_goods_search_cancel;
      Button btnGoodsSearchCancel = rootView.findViewById(id);
      if (btnGoodsSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_ok;
      Button btnGoodsSearchOk = rootView.findViewById(id);
      if (btnGoodsSearchOk == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_reset;
      Button btnGoodsSearchReset = rootView.findViewById(id);
      if (btnGoodsSearchReset == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of another class under this ID raises a ClassCastException here instead of the
      // missing-view error below.
      id = R.id.gv_goods_search_area;
      TagFlowLayout gvGoodsSearchArea = rootView.findViewById(id);
      if (gvGoodsSearchArea == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_customerCategoryIds;
      TagFlowLayout gvGoodsSearchCustomerCategoryIds = rootView.findViewById(id);
      if (gvGoodsSearchCustomerCategoryIds == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_exclusive;
      TagFlowLayout gvGoodsSearchExclusive = rootView.findViewById(id);
      if (gvGoodsSearchExclusive == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_isGzhbd;
      TagFlowLayout gvGoodsSearchIsGzhbd = rootView.findViewById(id);
      if (gvGoodsSearchIsGzhbd == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_level;
      TagFlowLayout gvGoodsSearchLevel = rootView.findViewById(id);
      if (gvGoodsSearchLevel == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_parentIds;
      TagFlowLayout gvGoodsSearchParentIds = rootView.findViewById(id);
      if (gvGoodsSearchParentIds == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_priceplanIds;
      TagFlowLayout gvGoodsSearchPriceplanIds = rootView.findViewById(id);
      if (gvGoodsSearchPriceplanIds == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_recedeSchemes;
      TagFlowLayout gvGoodsSearchRecedeSchemes = rootView.findViewById(id);
      if (gvGoodsSearchRecedeSchemes == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_regions;
      TagFlowLayout gvGoodsSearchRegions = rootView.findViewById(id);
      if (gvGoodsSearchRegions == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_saleTagPriceTypes;
      TagFlowLayout gvGoodsSearchSaleTagPriceTypes = rootView.findViewById(id);
      if (gvGoodsSearchSaleTagPriceTypes == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_trustee;
      TagFlowLayout gvGoodsSearchTrustee = rootView.findViewById(id);
      if (gvGoodsSearchTrustee == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_usingfunds;
      TagFlowLayout gvGoodsSearchUsingfunds = rootView.findViewById(id);
      if (gvGoodsSearchUsingfunds == null) {
        break missingId;
      }

      id = R.id.gv_retailPriceplanIds;
      TagFlowLayout gvRetailPriceplanIds = rootView.findViewById(id);
      if (gvRetailPriceplanIds == null) {
        break missingId;
      }

      id = R.id.gv_retailTagPriceTypes;
      TagFlowLayout gvRetailTagPriceTypes = rootView.findViewById(id);
      if (gvRetailTagPriceTypes == null) {
        break missingId;
      }

      // Each ImageView lookup uses the same null check. The order of checks decides which missing
      // ID is reported when several are absent.
      id = R.id.iv_goods_search_area_arrow;
      ImageView ivGoodsSearchAreaArrow = rootView.findViewById(id);
      if (ivGoodsSearchAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_brand_level;
      ImageView ivGoodsSearchBrandLevel = rootView.findViewById(id);
      if (ivGoodsSearchBrandLevel == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_customerCategoryIds_arrow;
      ImageView ivGoodsSearchCustomerCategoryIdsArrow = rootView.findViewById(id);
      if (ivGoodsSearchCustomerCategoryIdsArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_regions;
      ImageView ivGoodsSearchRegions = rootView.findViewById(id);
      if (ivGoodsSearchRegions == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_trusteeIds;
      ImageView ivGoodsSearchTrusteeIds = rootView.findViewById(id);
      if (ivGoodsSearchTrusteeIds == null) {
        break missingId;
      }

      id = R.id.iv_ll_tijian;
      ImageView ivLlTijian = rootView.findViewById(id);
      if (ivLlTijian == null) {
        break missingId;
      }

      id = R.id.ll_birth1;
      LinearLayout llBirth1 = rootView.findViewById(id);
      if (llBirth1 == null) {
        break missingId;
      }

      id = R.id.ll_birth2;
      LinearLayout llBirth2 = rootView.findViewById(id);
      if (llBirth2 == null) {
        break missingId;
      }

      // The MylinearLayout lookups follow the same pattern. A view with one of these IDs whose
      // class is not MylinearLayout fails the cast rather than the null check.
      id = R.id.ll_goods_search_area;
      MylinearLayout llGoodsSearchArea = rootView.findViewById(id);
      if (llGoodsSearchArea == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_customerCategoryIds;
      MylinearLayout llGoodsSearchCustomerCategoryIds = rootView.findViewById(id);
      if (llGoodsSearchCustomerCategoryIds == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_exclusive;
      MylinearLayout llGoodsSearchExclusive = rootView.findViewById(id);
      if (llGoodsSearchExclusive == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_isGzhbd;
      MylinearLayout llGoodsSearchIsGzhbd = rootView.findViewById(id);
      if (llGoodsSearchIsGzhbd == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_level;
      MylinearLayout llGoodsSearchLevel = rootView.findViewById(id);
      if (llGoodsSearchLevel == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_parentIds;
      MylinearLayout llGoodsSearchParentIds = rootView.findViewById(id);
      if (llGoodsSearchParentIds == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_priceplanIds;
      MylinearLayout llGoodsSearchPriceplanIds = rootView.findViewById(id);
      if (llGoodsSearchPriceplanIds == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_recedeSchemes;
      MylinearLayout llGoodsSearchRecedeSchemes = rootView.findViewById(id);
      if (llGoodsSearchRecedeSchemes == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_regions;
      MylinearLayout llGoodsSearchRegions = rootView.findViewById(id);
      if (llGoodsSearchRegions == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_saleTagPriceTypes;
      MylinearLayout llGoodsSearchSaleTagPriceTypes = rootView.findViewById(id);
      if (llGoodsSearchSaleTagPriceTypes == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_trustee;
      MylinearLayout llGoodsSearchTrustee = rootView.findViewById(id);
      if (llGoodsSearchTrustee == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_usingfunds;
      MylinearLayout llGoodsSearchUsingfunds = rootView.findViewById(id);
      if (llGoodsSearchUsingfunds == null) {
        break missingId;
      }

      id = R.id.ll_goods_searchcreateDates;
      LinearLayout llGoodsSearchcreateDates = rootView.findViewById(id);
      if (llGoodsSearchcreateDates == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_retailPriceplanIds;
      MylinearLayout llRetailPriceplanIds = rootView.findViewById(id);
      if (llRetailPriceplanIds == null) {
        break missingId;
      }

      id = R.id.ll_retailTagPriceTypes;
      MylinearLayout llRetailTagPriceTypes = rootView.findViewById(id);
      if (llRetailTagPriceTypes == null) {
        break missingId;
      }

      id = R.id.ll_tijian;
      LinearLayout llTijian = rootView.findViewById(id);
      if (llTijian == null) {
        break missingId;
      }

      // The include is looked up as a plain View because its root is handed to the nested binding
      // rather than stored directly.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null. Any
      // failure for the toolbar's own children is raised by that binding, not by this block.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Text views are looked up after the toolbar, so a missing tv_ ID is reported only if every
      // earlier lookup, including the nested toolbar bind, passed.
      id = R.id.tv_birth1;
      TextView tvBirth1 = rootView.findViewById(id);
      if (tvBirth1 == null) {
        break missingId;
      }

      id = R.id.tv_birth2;
      TextView tvBirth2 = rootView.findViewById(id);
      if (tvBirth2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_searchcreateDates;
      TextView tvGoodsSearchcreateDates = rootView.findViewById(id);
      if (tvGoodsSearchcreateDates == null) {
        break missingId;
      }

      // Plain View lookup, so a view of any class under view_pop_hold passes; only its absence
      // fails.
      id = R.id.view_pop_hold;
      View viewPopHold = rootView.findViewById(id);
      if (viewPopHold == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout here, after
      // all lookups, so a layout whose top element is another class fails with a
      // ClassCastException even when every ID is present.
      return new ActivityGoodsSearchcusBinding((RelativeLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, btnGoodsSearchReset, gvGoodsSearchArea, gvGoodsSearchCustomerCategoryIds,
          gvGoodsSearchExclusive, gvGoodsSearchIsGzhbd, gvGoodsSearchLevel, gvGoodsSearchParentIds,
          gvGoodsSearchPriceplanIds, gvGoodsSearchRecedeSchemes, gvGoodsSearchRegions,
          gvGoodsSearchSaleTagPriceTypes, gvGoodsSearchTrustee, gvGoodsSearchUsingfunds,
          gvRetailPriceplanIds, gvRetailTagPriceTypes, ivGoodsSearchAreaArrow,
          ivGoodsSearchBrandLevel, ivGoodsSearchCustomerCategoryIdsArrow, ivGoodsSearchRegions,
          ivGoodsSearchTrusteeIds, ivLlTijian, llBirth1, llBirth2, llGoodsSearchArea,
          llGoodsSearchCustomerCategoryIds, llGoodsSearchExclusive, llGoodsSearchIsGzhbd,
          llGoodsSearchLevel, llGoodsSearchParentIds, llGoodsSearchPriceplanIds,
          llGoodsSearchRecedeSchemes, llGoodsSearchRegions, llGoodsSearchSaleTagPriceTypes,
          llGoodsSearchTrustee, llGoodsSearchUsingfunds, llGoodsSearchcreateDates, llMore,
          llRetailPriceplanIds, llRetailTagPriceTypes, llTijian, binding_toolbar, tvBirth1, tvBirth2,
          tvGoodsSearchcreateDates, viewPopHold);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returned as null, so callers get either a complete binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
