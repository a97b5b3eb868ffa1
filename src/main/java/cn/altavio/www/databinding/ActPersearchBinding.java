/*
 * Collects typed references to every view of the act_persearch layout. These are three buttons,
 * five TagFlowLayout groups each paired with an icon and a MylinearLayout container, min and max
 * rows for CreateTimes, DimissionDates and EntryDates with their text views, and a toolbar held as
 * a nested binding. Either inflate overload builds the tree and passes its root to bind, and bind
 * can also be called on a tree that already exists. bind resolves the ids in a fixed order, stops
 * at the first one that is absent and reports it by name. It builds the object only when all
 * thirty-three lookups succeed.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

public final class ActPersearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoodsSearchCancel;

  @NonNull
  public final Button btnGoodsSearchOk;

  @NonNull
  public final Button btnGoodsSearchReset;

  /**
   * The TagFlowLayout, ImageView and MylinearLayout fields share the suffixes DepartmentIds,
   * PositionIds, Shop, UroleIds and States. Together they form five matching triples, one from
   * each of the three views.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchDepartmentIds;

  @NonNull
  public final TagFlowLayout gvGoodsSearchPositionIds;

  @NonNull
  public final TagFlowLayout gvGoodsSearchShop;

  @NonNull
  public final TagFlowLayout gvGoodsSearchUroleIds;

  @NonNull
  public final TagFlowLayout gvStates;

  @NonNull
  public final ImageView ivGoodsSearchDepartmentIds;

  @NonNull
  public final ImageView ivGoodsSearchPositionIds;

  @NonNull
  public final ImageView ivGoodsSearchShop;

  @NonNull
  public final ImageView ivGoodsSearchUroleIds;

  @NonNull
  public final ImageView ivStates;

  @NonNull
  public final MylinearLayout llGoodsSearchDepartmentIds;

  @NonNull
  public final MylinearLayout llGoodsSearchPositionIds;

  @NonNull
  public final MylinearLayout llGoodsSearchShop;

  @NonNull
  public final MylinearLayout llGoodsSearchUroleIds;

  /**
   * The six LinearLayout rows come in Min/Max pairs for CreateTimes, DimissionDates and
   * EntryDates. Each row has a TextView of the same name further down.
   */
  @NonNull
  public final LinearLayout llMaxCreateTimes;

  @NonNull
  public final LinearLayout llMaxDimissionDates;

  @NonNull
  public final LinearLayout llMaxEntryDates;

  @NonNull
  public final LinearLayout llMinCreateTimes;

  @NonNull
  public final LinearLayout llMinDimissionDates;

  @NonNull
  public final LinearLayout llMinEntryDates;

  @NonNull
  public final MylinearLayout llStates;

  /**
   * Unlike the other fields, this holds the result of IncludeToolbarMenuBinding.bind on the view
   * with id toolbar, not a view itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * tvEntryDates has no Min or Max prefix, so it stands outside the min/max pairs. With tvStates,
   * that makes eight text views in all.
   */
  @NonNull
  public final TextView tvEntryDates;

  @NonNull
  public final TextView tvMaxCreateTimes;

  @NonNull
  public final TextView tvMaxDimissionDates;

  @NonNull
  public final TextView tvMaxEntryDates;

  @NonNull
  public final TextView tvMinCreateTimes;

  @NonNull
  public final TextView tvMinDimissionDates;

  @NonNull
  public final TextView tvMinEntryDates;

  @NonNull
  public final TextView tvStates;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind, because many parameters share a type and a swap would still compile while wiring the
   * wrong view to a field.
   */
  private ActPersearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull Button btnGoodsSearchReset, @NonNull TagFlowLayout gvGoodsSearchDepartmentIds,
      @NonNull TagFlowLayout gvGoodsSearchPositionIds, @NonNull TagFlowLayout gvGoodsSearchShop,
      @NonNull TagFlowLayout gvGoodsSearchUroleIds, @NonNull TagFlowLayout gvStates,
      @NonNull ImageView ivGoodsSearchDepartmentIds, @NonNull ImageView ivGoodsSearchPositionIds,
      @NonNull ImageView ivGoodsSearchShop, @NonNull ImageView ivGoodsSearchUroleIds,
      @NonNull ImageView ivStates, @NonNull MylinearLayout llGoodsSearchDepartmentIds,
      @NonNull MylinearLayout llGoodsSearchPositionIds, @NonNull MylinearLayout llGoodsSearchShop,
      @NonNull MylinearLayout llGoodsSearchUroleIds, @NonNull LinearLayout llMaxCreateTimes,
      @NonNull LinearLayout llMaxDimissionDates, @NonNull LinearLayout llMaxEntryDates,
      @NonNull LinearLayout llMinCreateTimes, @NonNull LinearLayout llMinDimissionDates,
      @NonNull LinearLayout llMinEntryDates, @NonNull MylinearLayout llStates,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvEntryDates,
      @NonNull TextView tvMaxCreateTimes, @NonNull TextView tvMaxDimissionDates,
      @NonNull TextView tvMaxEntryDates, @NonNull TextView tvMinCreateTimes,
      @NonNull TextView tvMinDimissionDates, @NonNull TextView tvMinEntryDates,
      @NonNull TextView tvStates) {
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.btnGoodsSearchReset = btnGoodsSearchReset;
    this.gvGoodsSearchDepartmentIds = gvGoodsSearchDepartmentIds;
    this.gvGoodsSearchPositionIds = gvGoodsSearchPositionIds;
    this.gvGoodsSearchShop = gvGoodsSearchShop;
    this.gvGoodsSearchUroleIds = gvGoodsSearchUroleIds;
    this.gvStates = gvStates;
    this.ivGoodsSearchDepartmentIds = ivGoodsSearchDepartmentIds;
    this.ivGoodsSearchPositionIds = ivGoodsSearchPositionIds;
    this.ivGoodsSearchShop = ivGoodsSearchShop;
    this.ivGoodsSearchUroleIds = ivGoodsSearchUroleIds;
    this.ivStates = ivStates;
    this.llGoodsSearchDepartmentIds = llGoodsSearchDepartmentIds;
    this.llGoodsSearchPositionIds = llGoodsSearchPositionIds;
    this.llGoodsSearchShop = llGoodsSearchShop;
    this.llGoodsSearchUroleIds = llGoodsSearchUroleIds;
    this.llMaxCreateTimes = llMaxCreateTimes;
    this.llMaxDimissionDates = llMaxDimissionDates;
    this.llMaxEntryDates = llMaxEntryDates;
    this.llMinCreateTimes = llMinCreateTimes;
    this.llMinDimissionDates = llMinDimissionDates;
    this.llMinEntryDates = llMinEntryDates;
    this.llStates = llStates;
    this.toolbar = toolbar;
    this.tvEntryDates = tvEntryDates;
    this.tvMaxCreateTimes = tvMaxCreateTimes;
    this.tvMaxDimissionDates = tvMaxDimissionDates;
    this.tvMaxEntryDates = tvMaxEntryDates;
    this.tvMinCreateTimes = tvMinCreateTimes;
    this.tvMinDimissionDates = tvMinDimissionDates;
    this.tvMinEntryDates = tvMinEntryDates;
    this.tvStates = tvStates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Adding the view by hand below keeps bind working on that root in both cases.
    View root = inflater.inflate(R.layout.act_persearch, parent, false);
    // The parent must not be null when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id at the id just tried, and the code
    // after the block reports it. For example, if only ll_states is absent, the twenty-three
    // lookups before it succeed and id stays at R.id.ll_states. The toolbar and text view lookups
    // after it are never tried.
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

      id = R.id.gv_goods_search_departmentIds;
      TagFlowLayout gvGoodsSearchDepartmentIds = rootView.findViewById(id);
      if (gvGoodsSearchDepartmentIds == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_positionIds;
      TagFlowLayout gvGoodsSearchPositionIds = rootView.findViewById(id);
      if (gvGoodsSearchPositionIds == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_shop;
      TagFlowLayout gvGoodsSearchShop = rootView.findViewById(id);
      if (gvGoodsSearchShop == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_uroleIds;
      TagFlowLayout gvGoodsSearchUroleIds = rootView.findViewById(id);
      if (gvGoodsSearchUroleIds == null) {
        break missingId;
      }

      id = R.id.gv_states;
      TagFlowLayout gvStates = rootView.findViewById(id);
      if (gvStates == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_departmentIds;
      ImageView ivGoodsSearchDepartmentIds = rootView.findViewById(id);
      if (ivGoodsSearchDepartmentIds == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_positionIds;
      ImageView ivGoodsSearchPositionIds = rootView.findViewById(id);
      if (ivGoodsSearchPositionIds == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_shop;
      ImageView ivGoodsSearchShop = rootView.findViewById(id);
      if (ivGoodsSearchShop == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_uroleIds;
      ImageView ivGoodsSearchUroleIds = rootView.findViewById(id);
      if (ivGoodsSearchUroleIds == null) {
        break missingId;
      }

      id = R.id.iv_states;
      ImageView ivStates = rootView.findViewById(id);
      if (ivStates == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_departmentIds;
      MylinearLayout llGoodsSearchDepartmentIds = rootView.findViewById(id);
      if (llGoodsSearchDepartmentIds == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_positionIds;
      MylinearLayout llGoodsSearchPositionIds = rootView.findViewById(id);
      if (llGoodsSearchPositionIds == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_shop;
      MylinearLayout llGoodsSearchShop = rootView.findViewById(id);
      if (llGoodsSearchShop == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_uroleIds;
      MylinearLayout llGoodsSearchUroleIds = rootView.findViewById(id);
      if (llGoodsSearchUroleIds == null) {
        break missingId;
      }

      id = R.id.ll_max_createTimes;
      LinearLayout llMaxCreateTimes = rootView.findViewById(id);
      if (llMaxCreateTimes == null) {
        break missingId;
      }

      id = R.id.ll_max_dimissionDates;
      LinearLayout llMaxDimissionDates = rootView.findViewById(id);
      if (llMaxDimissionDates == null) {
        break missingId;
      }

      id = R.id.ll_max_entryDates;
      LinearLayout llMaxEntryDates = rootView.findViewById(id);
      if (llMaxEntryDates == null) {
        break missingId;
      }

      id = R.id.ll_min_createTimes;
      LinearLayout llMinCreateTimes = rootView.findViewById(id);
      if (llMinCreateTimes == null) {
        break missingId;
      }

      id = R.id.ll_min_dimissionDates;
      LinearLayout llMinDimissionDates = rootView.findViewById(id);
      if (llMinDimissionDates == null) {
        break missingId;
      }

      id = R.id.ll_min_entryDates;
      LinearLayout llMinEntryDates = rootView.findViewById(id);
      if (llMinEntryDates == null) {
        break missingId;
      }

      id = R.id.ll_states;
      MylinearLayout llStates = rootView.findViewById(id);
      if (llStates == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is fetched as a plain View because the field stores its binding. A missing
      // toolbar takes the same break path as any other view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Nothing here catches an exception from this nested bind, so any such exception leaves this
      // method directly instead of going through the missingId path.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_entryDates;
      TextView tvEntryDates = rootView.findViewById(id);
      if (tvEntryDates == null) {
        break missingId;
      }

      id = R.id.tv_max_createTimes;
      TextView tvMaxCreateTimes = rootView.findViewById(id);
      if (tvMaxCreateTimes == null) {
        break missingId;
      }

      id = R.id.tv_max_dimissionDates;
      TextView tvMaxDimissionDates = rootView.findViewById(id);
      if (tvMaxDimissionDates == null) {
        break missingId;
      }

      id = R.id.tv_max_entryDates;
      TextView tvMaxEntryDates = rootView.findViewById(id);
      if (tvMaxEntryDates == null) {
        break missingId;
      }

      id = R.id.tv_min_createTimes;
      TextView tvMinCreateTimes = rootView.findViewById(id);
      if (tvMinCreateTimes == null) {
        break missingId;
      }

      id = R.id.tv_min_dimissionDates;
      TextView tvMinDimissionDates = rootView.findViewById(id);
      if (tvMinDimissionDates == null) {
        break missingId;
      }

      id = R.id.tv_min_entryDates;
      TextView tvMinEntryDates = rootView.findViewById(id);
      if (tvMinEntryDates == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = rootView.findViewById(id);
      if (tvStates == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirty-three lookups succeed. A root of another
      // type therefore fails with a ClassCastException, not with a missing-view message.
      return new ActPersearchBinding((LinearLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, btnGoodsSearchReset, gvGoodsSearchDepartmentIds,
          gvGoodsSearchPositionIds, gvGoodsSearchShop, gvGoodsSearchUroleIds, gvStates,
          ivGoodsSearchDepartmentIds, ivGoodsSearchPositionIds, ivGoodsSearchShop,
          ivGoodsSearchUroleIds, ivStates, llGoodsSearchDepartmentIds, llGoodsSearchPositionIds,
          llGoodsSearchShop, llGoodsSearchUroleIds, llMaxCreateTimes, llMaxDimissionDates,
          llMaxEntryDates, llMinCreateTimes, llMinDimissionDates, llMinEntryDates, llStates,
          binding_toolbar, tvEntryDates, tvMaxCreateTimes, tvMaxDimissionDates, tvMaxEntryDates,
          tvMinCreateTimes, tvMinDimissionDates, tvMinEntryDates, tvStates);
    }
    // Only a break reaches this point. getResourceName turns the stored id into its resource name,
    // so the exception names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
