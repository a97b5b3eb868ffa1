/*
 * Holds typed references to the views of the act_delivery_search layout, so callers reach them
 * through fields instead of their own lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind finds twenty child views by id and passes them,
 * with the root, to the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first one, so a returned instance never has a null field. The
 * toolbar is reached through a nested IncludeToolbarMenuBinding created from the view found under
 * R.id.toolbar.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Instances are immutable: every field is final and set once in the private constructor, and only
 * bind calls that constructor.
 */
public final class ActDeliverySearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to RelativeLayout, so a root of another type fails there with a ClassCastException.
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
   * Seven TagFlowLayout fields follow, with the suffixes Batch, Brand, Class, Season, Serial,
   * Supplier and Year, and each suffix appears again on a MylinearLayout field further down.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchBatch;

  @NonNull
  public final TagFlowLayout gvGoodsSearchBrand;

  @NonNull
  public final TagFlowLayout gvGoodsSearchClass;

  @NonNull
  public final TagFlowLayout gvGoodsSearchSeason;

  @NonNull
  public final TagFlowLayout gvGoodsSearchSerial;

  @NonNull
  public final TagFlowLayout gvGoodsSearchSupplier;

  @NonNull
  public final TagFlowLayout gvGoodsSearchYear;

  @NonNull
  public final MylinearLayout llGoodsSearchBatch;

  @NonNull
  public final MylinearLayout llGoodsSearchBrand;

  @NonNull
  public final MylinearLayout llGoodsSearchClass;

  @NonNull
  public final MylinearLayout llGoodsSearchSeason;

  @NonNull
  public final MylinearLayout llGoodsSearchSerial;

  @NonNull
  public final MylinearLayout llGoodsSearchSupplier;

  @NonNull
  public final MylinearLayout llGoodsSearchYear;

  /**
   * Holds a binding that wraps the included toolbar view rather than the raw View, which bind does
   * not keep.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvGoodsSearchSupplierArrow;

  @NonNull
  public final View viewPopHold;

  /**
   * Only stores its arguments; every null check has already happened in bind, which passes the
   * views in this parameter order.
   */
  private ActDeliverySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull Button btnGoodsSearchReset, @NonNull TagFlowLayout gvGoodsSearchBatch,
      @NonNull TagFlowLayout gvGoodsSearchBrand, @NonNull TagFlowLayout gvGoodsSearchClass,
      @NonNull TagFlowLayout gvGoodsSearchSeason, @NonNull TagFlowLayout gvGoodsSearchSerial,
      @NonNull TagFlowLayout gvGoodsSearchSupplier, @NonNull TagFlowLayout gvGoodsSearchYear,
      @NonNull MylinearLayout llGoodsSearchBatch, @NonNull MylinearLayout llGoodsSearchBrand,
      @NonNull MylinearLayout llGoodsSearchClass, @NonNull MylinearLayout llGoodsSearchSeason,
      @NonNull MylinearLayout llGoodsSearchSerial, @NonNull MylinearLayout llGoodsSearchSupplier,
      @NonNull MylinearLayout llGoodsSearchYear, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvGoodsSearchSupplierArrow, @NonNull View viewPopHold) {
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.btnGoodsSearchReset = btnGoodsSearchReset;
    this.gvGoodsSearchBatch = gvGoodsSearchBatch;
    this.gvGoodsSearchBrand = gvGoodsSearchBrand;
    this.gvGoodsSearchClass = gvGoodsSearchClass;
    this.gvGoodsSearchSeason = gvGoodsSearchSeason;
    this.gvGoodsSearchSerial = gvGoodsSearchSerial;
    this.gvGoodsSearchSupplier = gvGoodsSearchSupplier;
    this.gvGoodsSearchYear = gvGoodsSearchYear;
    this.llGoodsSearchBatch = llGoodsSearchBatch;
    this.llGoodsSearchBrand = llGoodsSearchBrand;
    this.llGoodsSearchClass = llGoodsSearchClass;
    this.llGoodsSearchSeason = llGoodsSearchSeason;
    this.llGoodsSearchSerial = llGoodsSearchSerial;
    this.llGoodsSearchSupplier = llGoodsSearchSupplier;
    this.llGoodsSearchYear = llGoodsSearchYear;
    this.toolbar = toolbar;
    this.tvGoodsSearchSupplierArrow = tvGoodsSearchSupplierArrow;
    this.viewPopHold = viewPopHold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliverySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.act_delivery_search, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere; findViewById searches rootView and all its
   * descendants, so each id is accepted wherever it sits in the tree.
   */
  @NonNull
  public static ActDeliverySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The block has only two exits: a return once all twenty views are found, or a break that
    // leaves id holding the lookup that failed, for use in the message below.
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

      id = R.id.gv_goods_search_batch;
      TagFlowLayout gvGoodsSearchBatch = rootView.findViewById(id);
      if (gvGoodsSearchBatch == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_brand;
      TagFlowLayout gvGoodsSearchBrand = rootView.findViewById(id);
      if (gvGoodsSearchBrand == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_class;
      TagFlowLayout gvGoodsSearchClass = rootView.findViewById(id);
      if (gvGoodsSearchClass == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_season;
      TagFlowLayout gvGoodsSearchSeason = rootView.findViewById(id);
      if (gvGoodsSearchSeason == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_serial;
      TagFlowLayout gvGoodsSearchSerial = rootView.findViewById(id);
      if (gvGoodsSearchSerial == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_supplier;
      TagFlowLayout gvGoodsSearchSupplier = rootView.findViewById(id);
      if (gvGoodsSearchSupplier == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_year;
      TagFlowLayout gvGoodsSearchYear = rootView.findViewById(id);
      if (gvGoodsSearchYear == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_batch;
      MylinearLayout llGoodsSearchBatch = rootView.findViewById(id);
      if (llGoodsSearchBatch == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_brand;
      MylinearLayout llGoodsSearchBrand = rootView.findViewById(id);
      if (llGoodsSearchBrand == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_class;
      MylinearLayout llGoodsSearchClass = rootView.findViewById(id);
      if (llGoodsSearchClass == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_season;
      MylinearLayout llGoodsSearchSeason = rootView.findViewById(id);
      if (llGoodsSearchSeason == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_serial;
      MylinearLayout llGoodsSearchSerial = rootView.findViewById(id);
      if (llGoodsSearchSerial == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_supplier;
      MylinearLayout llGoodsSearchSupplier = rootView.findViewById(id);
      if (llGoodsSearchSupplier == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_year;
      MylinearLayout llGoodsSearchYear = rootView.findViewById(id);
      if (llGoodsSearchYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Created only after the toolbar view is confirmed non-null.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_goods_search_supplier_arrow;
      TextView tvGoodsSearchSupplierArrow = rootView.findViewById(id);
      if (tvGoodsSearchSupplierArrow == null) {
        break missingId;
      }

      id = R.id.view_pop_hold;
      View viewPopHold = rootView.findViewById(id);
      if (viewPopHold == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast of rootView is the last check and
      // throws ClassCastException if the root is not a RelativeLayout.
      return new ActDeliverySearchBinding((RelativeLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, btnGoodsSearchReset, gvGoodsSearchBatch, gvGoodsSearchBrand,
          gvGoodsSearchClass, gvGoodsSearchSeason, gvGoodsSearchSerial, gvGoodsSearchSupplier,
          gvGoodsSearchYear, llGoodsSearchBatch, llGoodsSearchBrand, llGoodsSearchClass,
          llGoodsSearchSeason, llGoodsSearchSerial, llGoodsSearchSupplier, llGoodsSearchYear,
          binding_toolbar, tvGoodsSearchSupplierArrow, viewPopHold);
    }
    // Example: if the three buttons exist but gv_goods_search_batch does not, the block breaks
    // with id equal to R.id.gv_goods_search_batch, and getResourceName returns its
    // package-qualified name ending in id/gv_goods_search_batch.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so a layout lacking a required view fails when
    // bind runs rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
