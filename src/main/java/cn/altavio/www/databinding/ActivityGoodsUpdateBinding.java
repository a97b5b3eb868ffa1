/*
 * Holds typed references to the views of the activity_goods_update layout, so code using that
 * layout can reach them without its own lookups. Either inflate method builds the view tree and
 * hands its root to bind. bind looks up every required id under that root in a fixed order and
 * constructs the object only once all of them are found. The first id that cannot be found ends
 * the lookup and is reported through a NullPointerException naming that resource, so a constructed
 * instance never holds a null field. The toolbar entry is a nested binding wrapped around the
 * included toolbar view rather than a single view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is final, so the
 * references stay fixed for the life of the object.
 */
public final class ActivityGoodsUpdateBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed LinearLayout because bind casts the root to that type;
   * getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoodsUpdateDelete;

  @NonNull
  public final ClearEditText etGoodsUpdateCode;

  /**
   * Only TextView methods are reachable through this reference, unlike the ClearEditText fields
   * beside it.
   */
  @NonNull
  public final TextView etGoodsUpdateCostprice;

  @NonNull
  public final ClearEditText etGoodsUpdatePinming;

  @NonNull
  public final ClearEditText etGoodsUpdateRemark;

  @NonNull
  public final ClearEditText etGoodsUpdateTagprice;

  @NonNull
  public final ClearEditText etGoodsUpdateTradeprice;

  @NonNull
  public final GridViewInListView gvGoodsUpdateColors;

  @NonNull
  public final GridViewInListView gvGoodsUpdatePic;

  @NonNull
  public final GridViewInListView gvGoodsUpdateSize;

  @NonNull
  public final LinearLayout linPifajia;

  @NonNull
  public final LinearLayout llGoodsUpdateBigclass;

  @NonNull
  public final LinearLayout llGoodsUpdateBrand;

  /**
   * Declared as MylinearLayout, as is llGoodsUpdateSize, so the view at this id must be that class
   * or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MylinearLayout llGoodsUpdateColors;

  @NonNull
  public final LinearLayout llGoodsUpdateColorslattr;

  @NonNull
  public final LinearLayout llGoodsUpdateCostprice;

  @NonNull
  public final LinearLayout llGoodsUpdateDel;

  @NonNull
  public final LinearLayout llGoodsUpdateDingjiclass;

  @NonNull
  public final LinearLayout llGoodsUpdateExtendattr;

  @NonNull
  public final LinearLayout llGoodsUpdateLabelattr;

  @NonNull
  public final LinearLayout llGoodsUpdateSeason;

  @NonNull
  public final MylinearLayout llGoodsUpdateSize;

  @NonNull
  public final LinearLayout llGoodsUpdateSmallclass;

  @NonNull
  public final LinearLayout llGoodsUpdateStop;

  @NonNull
  public final LinearLayout llGoodsUpdateStyle;

  @NonNull
  public final LinearLayout llGoodsUpdateSupplier;

  @NonNull
  public final LinearLayout llGoodsUpdateVideoslattr;

  @NonNull
  public final LinearLayout llGoodsUpdateYear;

  @NonNull
  public final LinearLayout llKuozhan;

  @NonNull
  public final ToggleButton tgbtnGoodsUpdateStopuse;

  /**
   * A binding over the included toolbar layout rather than a view: its views are reached as
   * toolbar fields, and its own root is the view found at R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvGoodsUpdateBigclass;

  @NonNull
  public final TextView tvGoodsUpdateBrand;

  @NonNull
  public final TextView tvGoodsUpdateDingjiclass;

  @NonNull
  public final TextView tvGoodsUpdateSamllclass;

  @NonNull
  public final TextView tvGoodsUpdateSeason;

  @NonNull
  public final TextView tvGoodsUpdateStyle;

  @NonNull
  public final TextView tvGoodsUpdateSupplier;

  @NonNull
  public final TextView tvGoodsUpdateYear;

  /**
   * Only stores the references and checks nothing itself, so the fields' non-null guarantee rests
   * on bind having found each view first. Parameter order must match the argument order in bind,
   * since many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityGoodsUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoodsUpdateDelete, @NonNull ClearEditText etGoodsUpdateCode,
      @NonNull TextView etGoodsUpdateCostprice, @NonNull ClearEditText etGoodsUpdatePinming,
      @NonNull ClearEditText etGoodsUpdateRemark, @NonNull ClearEditText etGoodsUpdateTagprice,
      @NonNull ClearEditText etGoodsUpdateTradeprice,
      @NonNull GridViewInListView gvGoodsUpdateColors, @NonNull GridViewInListView gvGoodsUpdatePic,
      @NonNull GridViewInListView gvGoodsUpdateSize, @NonNull LinearLayout linPifajia,
      @NonNull LinearLayout llGoodsUpdateBigclass, @NonNull LinearLayout llGoodsUpdateBrand,
      @NonNull MylinearLayout llGoodsUpdateColors, @NonNull LinearLayout llGoodsUpdateColorslattr,
      @NonNull LinearLayout llGoodsUpdateCostprice, @NonNull LinearLayout llGoodsUpdateDel,
      @NonNull LinearLayout llGoodsUpdateDingjiclass, @NonNull LinearLayout llGoodsUpdateExtendattr,
      @NonNull LinearLayout llGoodsUpdateLabelattr, @NonNull LinearLayout llGoodsUpdateSeason,
      @NonNull MylinearLayout llGoodsUpdateSize, @NonNull LinearLayout llGoodsUpdateSmallclass,
      @NonNull LinearLayout llGoodsUpdateStop, @NonNull LinearLayout llGoodsUpdateStyle,
      @NonNull LinearLayout llGoodsUpdateSupplier, @NonNull LinearLayout llGoodsUpdateVideoslattr,
      @NonNull LinearLayout llGoodsUpdateYear, @NonNull LinearLayout llKuozhan,
      @NonNull ToggleButton tgbtnGoodsUpdateStopuse, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvGoodsUpdateBigclass, @NonNull TextView tvGoodsUpdateBrand,
      @NonNull TextView tvGoodsUpdateDingjiclass, @NonNull TextView tvGoodsUpdateSamllclass,
      @NonNull TextView tvGoodsUpdateSeason, @NonNull TextView tvGoodsUpdateStyle,
      @NonNull TextView tvGoodsUpdateSupplier, @NonNull TextView tvGoodsUpdateYear) {
    this.rootView = rootView;
    this.btnGoodsUpdateDelete = btnGoodsUpdateDelete;
    this.etGoodsUpdateCode = etGoodsUpdateCode;
    this.etGoodsUpdateCostprice = etGoodsUpdateCostprice;
    this.etGoodsUpdatePinming = etGoodsUpdatePinming;
    this.etGoodsUpdateRemark = etGoodsUpdateRemark;
    this.etGoodsUpdateTagprice = etGoodsUpdateTagprice;
    this.etGoodsUpdateTradeprice = etGoodsUpdateTradeprice;
    this.gvGoodsUpdateColors = gvGoodsUpdateColors;
    this.gvGoodsUpdatePic = gvGoodsUpdatePic;
    this.gvGoodsUpdateSize = gvGoodsUpdateSize;
    this.linPifajia = linPifajia;
    this.llGoodsUpdateBigclass = llGoodsUpdateBigclass;
    this.llGoodsUpdateBrand = llGoodsUpdateBrand;
    this.llGoodsUpdateColors = llGoodsUpdateColors;
    this.llGoodsUpdateColorslattr = llGoodsUpdateColorslattr;
    this.llGoodsUpdateCostprice = llGoodsUpdateCostprice;
    this.llGoodsUpdateDel = llGoodsUpdateDel;
    this.llGoodsUpdateDingjiclass = llGoodsUpdateDingjiclass;
    this.llGoodsUpdateExtendattr = llGoodsUpdateExtendattr;
    this.llGoodsUpdateLabelattr = llGoodsUpdateLabelattr;
    this.llGoodsUpdateSeason = llGoodsUpdateSeason;
    this.llGoodsUpdateSize = llGoodsUpdateSize;
    this.llGoodsUpdateSmallclass = llGoodsUpdateSmallclass;
    this.llGoodsUpdateStop = llGoodsUpdateStop;
    this.llGoodsUpdateStyle = llGoodsUpdateStyle;
    this.llGoodsUpdateSupplier = llGoodsUpdateSupplier;
    this.llGoodsUpdateVideoslattr = llGoodsUpdateVideoslattr;
    this.llGoodsUpdateYear = llGoodsUpdateYear;
    this.llKuozhan = llKuozhan;
    this.tgbtnGoodsUpdateStopuse = tgbtnGoodsUpdateStopuse;
    this.toolbar = toolbar;
    this.tvGoodsUpdateBigclass = tvGoodsUpdateBigclass;
    this.tvGoodsUpdateBrand = tvGoodsUpdateBrand;
    this.tvGoodsUpdateDingjiclass = tvGoodsUpdateDingjiclass;
    this.tvGoodsUpdateSamllclass = tvGoodsUpdateSamllclass;
    this.tvGoodsUpdateSeason = tvGoodsUpdateSeason;
    this.tvGoodsUpdateStyle = tvGoodsUpdateStyle;
    this.tvGoodsUpdateSupplier = tvGoodsUpdateSupplier;
    this.tvGoodsUpdateYear = tvGoodsUpdateYear;
  }

  /**
   * Returns the same LinearLayout that bind received, so after inflate(inflater, parent, true) the
   * returned view is already a child of parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with a null parent, LayoutInflater builds no
   * layout params from the root's layout_ attributes, so the root has none until a container
   * supplies them.
   */
  @NonNull
  public static ActivityGoodsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGoodsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater uses parent only to
    // build the root's layout params and returns the new root itself rather than parent. Attaching
    // is then done explicitly, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_goods_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed ids, not only on one just inflated,
   * provided rootView itself is a LinearLayout.
   */
  @NonNull
  public static ActivityGoodsUpdateBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed; each step assigns it before its lookup for this reason.
    int id;
    // Every break out of this block skips the return and falls through to the exception below;
    // only a run in which every lookup succeeds reaches the constructor call.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are absent the error names the
      // earliest one; a layout lacking both btn_goods_update_delete and toolbar reports
      // btn_goods_update_delete.
      id = R.id.btn_goods_update_delete;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id in the layout binds whichever copy the search reaches first.
      Button btnGoodsUpdateDelete = rootView.findViewById(id);
      if (btnGoodsUpdateDelete == null) {
        break missingId;
      }

      id = R.id.et_goods_update_code;
      ClearEditText etGoodsUpdateCode = rootView.findViewById(id);
      if (etGoodsUpdateCode == null) {
        break missingId;
      }

      id = R.id.et_goods_update_costprice;
      // Assigned to a TextView, so any TextView subclass at this id is accepted, but a view that
      // is not a TextView makes the implicit cast throw ClassCastException instead of the
      // missing-view exception.
      TextView etGoodsUpdateCostprice = rootView.findViewById(id);
      if (etGoodsUpdateCostprice == null) {
        break missingId;
      }

      id = R.id.et_goods_update_pinming;
      ClearEditText etGoodsUpdatePinming = rootView.findViewById(id);
      if (etGoodsUpdatePinming == null) {
        break missingId;
      }

      id = R.id.et_goods_update_remark;
      ClearEditText etGoodsUpdateRemark = rootView.findViewById(id);
      if (etGoodsUpdateRemark == null) {
        break missingId;
      }

      id = R.id.et_goods_update_tagprice;
      ClearEditText etGoodsUpdateTagprice = rootView.findViewById(id);
      if (etGoodsUpdateTagprice == null) {
        break missingId;
      }

      id = R.id.et_goods_update_tradeprice;
      ClearEditText etGoodsUpdateTradeprice = rootView.findViewById(id);
      if (etGoodsUpdateTradeprice == null) {
        break missingId;
      }

      id = R.id.gv_goods_update_colors;
      GridViewInListView gvGoodsUpdateColors = rootView.findViewById(id);
      if (gvGoodsUpdateColors == null) {
        break missingId;
      }

      id = R.id.gv_goods_update_pic;
      GridViewInListView gvGoodsUpdatePic = rootView.findViewById(id);
      if (gvGoodsUpdatePic == null) {
        break missingId;
      }

      id = R.id.gv_goods_update_size;
      GridViewInListView gvGoodsUpdateSize = rootView.findViewById(id);
      if (gvGoodsUpdateSize == null) {
        break missingId;
      }

      id = R.id.linPifajia;
      LinearLayout linPifajia = rootView.findViewById(id);
      if (linPifajia == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_bigclass;
      LinearLayout llGoodsUpdateBigclass = rootView.findViewById(id);
      if (llGoodsUpdateBigclass == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_brand;
      LinearLayout llGoodsUpdateBrand = rootView.findViewById(id);
      if (llGoodsUpdateBrand == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_colors;
      MylinearLayout llGoodsUpdateColors = rootView.findViewById(id);
      if (llGoodsUpdateColors == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_colorslattr;
      LinearLayout llGoodsUpdateColorslattr = rootView.findViewById(id);
      if (llGoodsUpdateColorslattr == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_costprice;
      LinearLayout llGoodsUpdateCostprice = rootView.findViewById(id);
      if (llGoodsUpdateCostprice == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_del;
      LinearLayout llGoodsUpdateDel = rootView.findViewById(id);
      if (llGoodsUpdateDel == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_dingjiclass;
      LinearLayout llGoodsUpdateDingjiclass = rootView.findViewById(id);
      if (llGoodsUpdateDingjiclass == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_extendattr;
      LinearLayout llGoodsUpdateExtendattr = rootView.findViewById(id);
      if (llGoodsUpdateExtendattr == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_labelattr;
      LinearLayout llGoodsUpdateLabelattr = rootView.findViewById(id);
      if (llGoodsUpdateLabelattr == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_season;
      LinearLayout llGoodsUpdateSeason = rootView.findViewById(id);
      if (llGoodsUpdateSeason == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_size;
      MylinearLayout llGoodsUpdateSize = rootView.findViewById(id);
      if (llGoodsUpdateSize == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_smallclass;
      LinearLayout llGoodsUpdateSmallclass = rootView.findViewById(id);
      if (llGoodsUpdateSmallclass == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_stop;
      LinearLayout llGoodsUpdateStop = rootView.findViewById(id);
      if (llGoodsUpdateStop == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_style;
      LinearLayout llGoodsUpdateStyle = rootView.findViewById(id);
      if (llGoodsUpdateStyle == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_supplier;
      LinearLayout llGoodsUpdateSupplier = rootView.findViewById(id);
      if (llGoodsUpdateSupplier == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_videoslattr;
      LinearLayout llGoodsUpdateVideoslattr = rootView.findViewById(id);
      if (llGoodsUpdateVideoslattr == null) {
        break missingId;
      }

      id = R.id.ll_goods_update_year;
      LinearLayout llGoodsUpdateYear = rootView.findViewById(id);
      if (llGoodsUpdateYear == null) {
        break missingId;
      }

      id = R.id.ll_kuozhan;
      LinearLayout llKuozhan = rootView.findViewById(id);
      if (llKuozhan == null) {
        break missingId;
      }

      id = R.id.tgbtn_goods_update_stopuse;
      ToggleButton tgbtnGoodsUpdateStopuse = rootView.findViewById(id);
      if (tgbtnGoodsUpdateStopuse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and passed whole to IncludeToolbarMenuBinding.bind, which builds
      // the nested binding from it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // the tv_ views are checked.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_goods_update_bigclass;
      TextView tvGoodsUpdateBigclass = rootView.findViewById(id);
      if (tvGoodsUpdateBigclass == null) {
        break missingId;
      }

      id = R.id.tv_goods_update_brand;
      TextView tvGoodsUpdateBrand = rootView.findViewById(id);
      if (tvGoodsUpdateBrand == null) {
        break missingId;
      }

      id = R.id.tv_goods_update_dingjiclass;
      TextView tvGoodsUpdateDingjiclass = rootView.findViewById(id);
      if (tvGoodsUpdateDingjiclass == null) {
        break missingId;
      }

      id = R.id.tv_goods_update_samllclass;
      TextView tvGoodsUpdateSamllclass = rootView.findViewById(id);
      if (tvGoodsUpdateSamllclass == null) {
        break missingId;
      }

      id = R.id.tv_goods_update_season;
      TextView tvGoodsUpdateSeason = rootView.findViewById(id);
      if (tvGoodsUpdateSeason == null) {
        break missingId;
      }

      id = R.id.tv_goods_update_style;
      TextView tvGoodsUpdateStyle = rootView.findViewById(id);
      if (tvGoodsUpdateStyle == null) {
        break missingId;
      }

      id = R.id.tv_goods_update_supplier;
      TextView tvGoodsUpdateSupplier = rootView.findViewById(id);
      if (tvGoodsUpdateSupplier == null) {
        break missingId;
      }

      id = R.id.tv_goods_update_year;
      TextView tvGoodsUpdateYear = rootView.findViewById(id);
      if (tvGoodsUpdateYear == null) {
        break missingId;
      }

      // Arguments line up positionally with the private constructor, with binding_toolbar in the
      // toolbar slot. The cast of rootView to LinearLayout happens only here, after every lookup
      // has succeeded, so a wrong root type shows up as ClassCastException even when all views
      // exist.
      return new ActivityGoodsUpdateBinding((LinearLayout) rootView, btnGoodsUpdateDelete,
          etGoodsUpdateCode, etGoodsUpdateCostprice, etGoodsUpdatePinming, etGoodsUpdateRemark,
          etGoodsUpdateTagprice, etGoodsUpdateTradeprice, gvGoodsUpdateColors, gvGoodsUpdatePic,
          gvGoodsUpdateSize, linPifajia, llGoodsUpdateBigclass, llGoodsUpdateBrand,
          llGoodsUpdateColors, llGoodsUpdateColorslattr, llGoodsUpdateCostprice, llGoodsUpdateDel,
          llGoodsUpdateDingjiclass, llGoodsUpdateExtendattr, llGoodsUpdateLabelattr,
          llGoodsUpdateSeason, llGoodsUpdateSize, llGoodsUpdateSmallclass, llGoodsUpdateStop,
          llGoodsUpdateStyle, llGoodsUpdateSupplier, llGoodsUpdateVideoslattr, llGoodsUpdateYear,
          llKuozhan, tgbtnGoodsUpdateStopuse, binding_toolbar, tvGoodsUpdateBigclass,
          tvGoodsUpdateBrand, tvGoodsUpdateDingjiclass, tvGoodsUpdateSamllclass,
          tvGoodsUpdateSeason, tvGoodsUpdateStyle, tvGoodsUpdateSupplier, tvGoodsUpdateYear);
    }
    // Turns the numeric id into its resource name so the message reads like "Missing required view
    // with ID: cn.altavio.www:id/toolbar" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate methods
    // get either a fully populated binding or an exception. The label and the local string share
    // the name missingId, but labels live in a separate namespace, so the two do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
