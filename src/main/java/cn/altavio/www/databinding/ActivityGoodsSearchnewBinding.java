/*
 * Connects the views of the activity_goods_searchnew layout to typed final fields, so callers can
 * use them without their own findViewById calls. Callers either hand a LayoutInflater to one of
 * the inflate overloads, which inflate the layout and pass its root to bind, or call bind directly
 * on a view tree that already holds that layout. bind looks up every required id under the root in
 * a fixed order. It stops at the first id that is absent and throws with that id's resource name;
 * otherwise it passes all the found views to the private constructor. The view with id toolbar is
 * wrapped in a nested IncludeToolbarMenuBinding rather than stored as a raw view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Instances come only from bind, because the constructor is private. Every field is a strong
 * reference into one inflated view tree, so holding a binding keeps that whole tree reachable.
 */
public final class ActivityGoodsSearchnewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the view it receives
   * to RelativeLayout, so the layout's top-level element must be a RelativeLayout or binding ends
   * in a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final, marked non-null and assigned once in the constructor from a view
   * that bind has already checked for null, so callers can dereference it without a guard.
   */
  @NonNull
  public final Button btnGoodsSearchCancel;

  @NonNull
  public final Button btnGoodsSearchOk;

  @NonNull
  public final Button btnGoodsSearchReset;

  /**
   * bind assigns the findViewById result straight to an EditText local. If the layout changes
   * et_amount1 or et_amount2 to an unrelated widget class, the lookup fails with a
   * ClassCastException rather than the missing-id NullPointerException.
   */
  @NonNull
  public final EditText etAmount1;

  @NonNull
  public final EditText etAmount2;

  /**
   * All gv fields are typed as TagFlowLayout. The layout must declare each of these ids with that
   * class or a subclass of it, for the same cast reason as the EditText fields.
   */
  @NonNull
  public final TagFlowLayout gvGoodsSearchBatch;

  @NonNull
  public final TagFlowLayout gvGoodsSearchBrand;

  @NonNull
  public final TagFlowLayout gvGoodsSearchClass;

  @NonNull
  public final TagFlowLayout gvGoodsSearchColor;

  @NonNull
  public final TagFlowLayout gvGoodsSearchDesignerIds;

  @NonNull
  public final TagFlowLayout gvGoodsSearchElement;

  @NonNull
  public final TagFlowLayout gvGoodsSearchGender;

  @NonNull
  public final TagFlowLayout gvGoodsSearchPattern;

  @NonNull
  public final TagFlowLayout gvGoodsSearchSeason;

  @NonNull
  public final TagFlowLayout gvGoodsSearchSerial;

  @NonNull
  public final TagFlowLayout gvGoodsSearchStyle;

  @NonNull
  public final TagFlowLayout gvGoodsSearchStyletype;

  @NonNull
  public final TagFlowLayout gvGoodsSearchSupplier;

  @NonNull
  public final TagFlowLayout gvGoodsSearchUsingfunds;

  @NonNull
  public final TagFlowLayout gvGoodsSearchYear;

  @NonNull
  public final TagFlowLayout gvGoodsdatesbricIds;

  /**
   * The iv fields are plain ImageViews. Some names end in Arrow and some do not, matching their
   * ids exactly, such as iv_goods_search_batch against iv_goods_search_brand_arrow, so code that
   * refers to one must use the name as written.
   */
  @NonNull
  public final ImageView ivGoodsSearchBatch;

  @NonNull
  public final ImageView ivGoodsSearchBrandArrow;

  @NonNull
  public final ImageView ivGoodsSearchClassArrow;

  @NonNull
  public final ImageView ivGoodsSearchColorArrow;

  @NonNull
  public final ImageView ivGoodsSearchDesignerIdsArrow;

  @NonNull
  public final ImageView ivGoodsSearchElement;

  @NonNull
  public final ImageView ivGoodsSearchGender;

  @NonNull
  public final ImageView ivGoodsSearchPattern;

  @NonNull
  public final ImageView ivGoodsSearchSeasonArrow;

  @NonNull
  public final ImageView ivGoodsSearchSerial;

  @NonNull
  public final ImageView ivGoodsSearchStyle;

  @NonNull
  public final ImageView ivGoodsSearchStyletype;

  @NonNull
  public final ImageView ivGoodsSearchSupplierArrow;

  @NonNull
  public final ImageView ivGoodsSearchUsingfundsArrow;

  @NonNull
  public final ImageView ivGoodsSearchYearArrow;

  @NonNull
  public final ImageView ivGoodsdatesbricIds;

  /**
   * llAmount, llBirth1, llBirth2, llFa1 and llFa2 are typed as the platform LinearLayout, so the
   * layout may declare those ids with LinearLayout or any subclass of it.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBirth1;

  @NonNull
  public final LinearLayout llBirth2;

  @NonNull
  public final LinearLayout llFa1;

  @NonNull
  public final LinearLayout llFa2;

  /**
   * The ll_goods_search_* containers are typed as MylinearLayout. A plain LinearLayout is never an
   * instance of that app class, so replacing one of these containers in the layout with a plain
   * LinearLayout makes bind throw a ClassCastException even though the id is still present.
   */
  @NonNull
  public final MylinearLayout llGoodsSearchBatch;

  @NonNull
  public final MylinearLayout llGoodsSearchBrand;

  @NonNull
  public final MylinearLayout llGoodsSearchClass;

  @NonNull
  public final MylinearLayout llGoodsSearchColor;

  @NonNull
  public final MylinearLayout llGoodsSearchDesignerIds;

  @NonNull
  public final MylinearLayout llGoodsSearchElement;

  @NonNull
  public final MylinearLayout llGoodsSearchGender;

  @NonNull
  public final MylinearLayout llGoodsSearchPattern;

  @NonNull
  public final MylinearLayout llGoodsSearchSeason;

  @NonNull
  public final MylinearLayout llGoodsSearchSerial;

  @NonNull
  public final MylinearLayout llGoodsSearchStyle;

  @NonNull
  public final MylinearLayout llGoodsSearchStyletype;

  @NonNull
  public final MylinearLayout llGoodsSearchSupplier;

  @NonNull
  public final MylinearLayout llGoodsSearchUsingfunds;

  @NonNull
  public final MylinearLayout llGoodsSearchYear;

  /**
   * llGoodsSearchcreateDates and llGoodsdates are platform LinearLayouts, while the neighbouring
   * llGoodsdatesbricIds is a MylinearLayout. The field types, not the names, decide which widget
   * class each id must have in the layout.
   */
  @NonNull
  public final LinearLayout llGoodsSearchcreateDates;

  @NonNull
  public final LinearLayout llGoodsdates;

  @NonNull
  public final MylinearLayout llGoodsdatesbricIds;

  /**
   * Holds the nested binding built from the view with id toolbar, not the view itself. That view
   * and its contents are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * tvGoodsSearchDesignerIdsArrow and tvGoodsSearchSupplierArrow are TextViews despite the Arrow
   * suffix they share with several ImageView fields. Code that tries to use them as ImageViews
   * will not compile.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBirth1;

  @NonNull
  public final TextView tvBirth2;

  @NonNull
  public final TextView tvFa1;

  @NonNull
  public final TextView tvFa2;

  @NonNull
  public final TextView tvGoodsSearchDesignerIdsArrow;

  @NonNull
  public final TextView tvGoodsSearchStyle;

  @NonNull
  public final TextView tvGoodsSearchSupplierArrow;

  @NonNull
  public final TextView tvGoodsSearchcreateDates;

  @NonNull
  public final TextView tvGoodsdates;

  /**
   * viewPopHold is looked up only as a View, so any view class can carry the view_pop_hold id
   * without breaking bind. Callers that need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View viewPopHold;

  /**
   * Called only from bind, with arguments in exactly this parameter order. Many neighbouring
   * parameters share a type, so swapping two of them in the call would still compile and would
   * silently cross-wire the fields.
   */
  private ActivityGoodsSearchnewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull Button btnGoodsSearchReset, @NonNull EditText etAmount1, @NonNull EditText etAmount2,
      @NonNull TagFlowLayout gvGoodsSearchBatch, @NonNull TagFlowLayout gvGoodsSearchBrand,
      @NonNull TagFlowLayout gvGoodsSearchClass, @NonNull TagFlowLayout gvGoodsSearchColor,
      @NonNull TagFlowLayout gvGoodsSearchDesignerIds, @NonNull TagFlowLayout gvGoodsSearchElement,
      @NonNull TagFlowLayout gvGoodsSearchGender, @NonNull TagFlowLayout gvGoodsSearchPattern,
      @NonNull TagFlowLayout gvGoodsSearchSeason, @NonNull TagFlowLayout gvGoodsSearchSerial,
      @NonNull TagFlowLayout gvGoodsSearchStyle, @NonNull TagFlowLayout gvGoodsSearchStyletype,
      @NonNull TagFlowLayout gvGoodsSearchSupplier, @NonNull TagFlowLayout gvGoodsSearchUsingfunds,
      @NonNull TagFlowLayout gvGoodsSearchYear, @NonNull TagFlowLayout gvGoodsdatesbricIds,
      @NonNull ImageView ivGoodsSearchBatch, @NonNull ImageView ivGoodsSearchBrandArrow,
      @NonNull ImageView ivGoodsSearchClassArrow, @NonNull ImageView ivGoodsSearchColorArrow,
      @NonNull ImageView ivGoodsSearchDesignerIdsArrow, @NonNull ImageView ivGoodsSearchElement,
      @NonNull ImageView ivGoodsSearchGender, @NonNull ImageView ivGoodsSearchPattern,
      @NonNull ImageView ivGoodsSearchSeasonArrow, @NonNull ImageView ivGoodsSearchSerial,
      @NonNull ImageView ivGoodsSearchStyle, @NonNull ImageView ivGoodsSearchStyletype,
      @NonNull ImageView ivGoodsSearchSupplierArrow,
      @NonNull ImageView ivGoodsSearchUsingfundsArrow,
      @NonNull ImageView ivGoodsSearchYearArrow, @NonNull ImageView ivGoodsdatesbricIds,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llBirth1,
      @NonNull LinearLayout llBirth2, @NonNull LinearLayout llFa1, @NonNull LinearLayout llFa2,
      @NonNull MylinearLayout llGoodsSearchBatch, @NonNull MylinearLayout llGoodsSearchBrand,
      @NonNull MylinearLayout llGoodsSearchClass, @NonNull MylinearLayout llGoodsSearchColor,
      @NonNull MylinearLayout llGoodsSearchDesignerIds,
      @NonNull MylinearLayout llGoodsSearchElement, @NonNull MylinearLayout llGoodsSearchGender,
      @NonNull MylinearLayout llGoodsSearchPattern, @NonNull MylinearLayout llGoodsSearchSeason,
      @NonNull MylinearLayout llGoodsSearchSerial, @NonNull MylinearLayout llGoodsSearchStyle,
      @NonNull MylinearLayout llGoodsSearchStyletype,
      @NonNull MylinearLayout llGoodsSearchSupplier,
      @NonNull MylinearLayout llGoodsSearchUsingfunds,
      @NonNull MylinearLayout llGoodsSearchYear, @NonNull LinearLayout llGoodsSearchcreateDates,
      @NonNull LinearLayout llGoodsdates, @NonNull MylinearLayout llGoodsdatesbricIds,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvBirth1, @NonNull TextView tvBirth2, @NonNull TextView tvFa1,
      @NonNull TextView tvFa2, @NonNull TextView tvGoodsSearchDesignerIdsArrow,
      @NonNull TextView tvGoodsSearchStyle, @NonNull TextView tvGoodsSearchSupplierArrow,
      @NonNull TextView tvGoodsSearchcreateDates, @NonNull TextView tvGoodsdates,
      @NonNull View viewPopHold) {
    // The constructor only stores references and runs no null or type checks of its own; it relies
    // on bind having checked each view first.
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.btnGoodsSearchReset = btnGoodsSearchReset;
    this.etAmount1 = etAmount1;
    this.etAmount2 = etAmount2;
    this.gvGoodsSearchBatch = gvGoodsSearchBatch;
    this.gvGoodsSearchBrand = gvGoodsSearchBrand;
    this.gvGoodsSearchClass = gvGoodsSearchClass;
    this.gvGoodsSearchColor = gvGoodsSearchColor;
    this.gvGoodsSearchDesignerIds = gvGoodsSearchDesignerIds;
    this.gvGoodsSearchElement = gvGoodsSearchElement;
    this.gvGoodsSearchGender = gvGoodsSearchGender;
    this.gvGoodsSearchPattern = gvGoodsSearchPattern;
    this.gvGoodsSearchSeason = gvGoodsSearchSeason;
    this.gvGoodsSearchSerial = gvGoodsSearchSerial;
    this.gvGoodsSearchStyle = gvGoodsSearchStyle;
    this.gvGoodsSearchStyletype = gvGoodsSearchStyletype;
    this.gvGoodsSearchSupplier = gvGoodsSearchSupplier;
    this.gvGoodsSearchUsingfunds = gvGoodsSearchUsingfunds;
    this.gvGoodsSearchYear = gvGoodsSearchYear;
    this.gvGoodsdatesbricIds = gvGoodsdatesbricIds;
    this.ivGoodsSearchBatch = ivGoodsSearchBatch;
    this.ivGoodsSearchBrandArrow = ivGoodsSearchBrandArrow;
    this.ivGoodsSearchClassArrow = ivGoodsSearchClassArrow;
    this.ivGoodsSearchColorArrow = ivGoodsSearchColorArrow;
    this.ivGoodsSearchDesignerIdsArrow = ivGoodsSearchDesignerIdsArrow;
    this.ivGoodsSearchElement = ivGoodsSearchElement;
    this.ivGoodsSearchGender = ivGoodsSearchGender;
    this.ivGoodsSearchPattern = ivGoodsSearchPattern;
    this.ivGoodsSearchSeasonArrow = ivGoodsSearchSeasonArrow;
    this.ivGoodsSearchSerial = ivGoodsSearchSerial;
    this.ivGoodsSearchStyle = ivGoodsSearchStyle;
    this.ivGoodsSearchStyletype = ivGoodsSearchStyletype;
    this.ivGoodsSearchSupplierArrow = ivGoodsSearchSupplierArrow;
    this.ivGoodsSearchUsingfundsArrow = ivGoodsSearchUsingfundsArrow;
    this.ivGoodsSearchYearArrow = ivGoodsSearchYearArrow;
    this.ivGoodsdatesbricIds = ivGoodsdatesbricIds;
    this.llAmount = llAmount;
    this.llBirth1 = llBirth1;
    this.llBirth2 = llBirth2;
    this.llFa1 = llFa1;
    this.llFa2 = llFa2;
    this.llGoodsSearchBatch = llGoodsSearchBatch;
    this.llGoodsSearchBrand = llGoodsSearchBrand;
    this.llGoodsSearchClass = llGoodsSearchClass;
    this.llGoodsSearchColor = llGoodsSearchColor;
    this.llGoodsSearchDesignerIds = llGoodsSearchDesignerIds;
    this.llGoodsSearchElement = llGoodsSearchElement;
    this.llGoodsSearchGender = llGoodsSearchGender;
    this.llGoodsSearchPattern = llGoodsSearchPattern;
    this.llGoodsSearchSeason = llGoodsSearchSeason;
    this.llGoodsSearchSerial = llGoodsSearchSerial;
    this.llGoodsSearchStyle = llGoodsSearchStyle;
    this.llGoodsSearchStyletype = llGoodsSearchStyletype;
    this.llGoodsSearchSupplier = llGoodsSearchSupplier;
    this.llGoodsSearchUsingfunds = llGoodsSearchUsingfunds;
    this.llGoodsSearchYear = llGoodsSearchYear;
    this.llGoodsSearchcreateDates = llGoodsSearchcreateDates;
    this.llGoodsdates = llGoodsdates;
    this.llGoodsdatesbricIds = llGoodsdatesbricIds;
    // The toolbar argument is already the nested binding, so no lookup happens at this point.
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvBirth1 = tvBirth1;
    this.tvBirth2 = tvBirth2;
    this.tvFa1 = tvFa1;
    this.tvFa2 = tvFa2;
    this.tvGoodsSearchDesignerIdsArrow = tvGoodsSearchDesignerIdsArrow;
    this.tvGoodsSearchStyle = tvGoodsSearchStyle;
    this.tvGoodsSearchSupplierArrow = tvGoodsSearchSupplierArrow;
    this.tvGoodsSearchcreateDates = tvGoodsSearchcreateDates;
    this.tvGoodsdates = tvGoodsdates;
    this.viewPopHold = viewPopHold;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get the
   * layout's root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that was passed to bind, after the cast to RelativeLayout.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's XML layout parameters are therefore not
   * resolved against any container, and the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static ActivityGoodsSearchnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false keeps the parent-dependent branch in the other overload
    // from ever running.
    return inflate(inflater, null, false);
  }

  /**
   * Uses the given parent only to supply layout parameters. When attachToParent is true, parent
   * must not be null, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityGoodsSearchnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the returned View is the layout root. With true, the
    // inflater would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_goods_searchnew, parent, false);
    if (attachToParent) {
      // addView runs before bind. If a required id is missing, the root has already been added to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller of inflate unchanged.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree whose root is the layout's RelativeLayout.
   * rootView.findViewById checks rootView itself and all its descendants, so the tree may hold
   * extra views as long as every required id is present with the expected type.
   */
  @NonNull
  public static ActivityGoodsSearchnewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // The label shares its name with the String declared after the block, which compiles because
    // labels and local variables live in separate Java namespaces. The block ends in a return, so
    // control reaches the statements after it only through a break, which means some lookup
    // returned null.
    missingId: {
      // id is overwritten before every lookup, so at a break it still holds the id of the view
      // just found missing.
      id = R.id.btn_goods_search_cancel;
      Button btnGoodsSearchCancel = rootView.findViewById(id);
      if (btnGoodsSearchCancel == null) {
        break missingId;
      }

      // Example: if btn_goods_search_cancel exists but btn_goods_search_ok does not, id holds
      // R.id.btn_goods_search_ok at this break. That name is what the exception reports, and none
      // of the later ids are checked.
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

      id = R.id.et_amount1;
      EditText etAmount1 = rootView.findViewById(id);
      if (etAmount1 == null) {
        break missingId;
      }

      id = R.id.et_amount2;
      EditText etAmount2 = rootView.findViewById(id);
      if (etAmount2 == null) {
        break missingId;
      }

      // Each TagFlowLayout lookup uses a generic findViewById, so the type check happens on
      // assignment, before the null test on the next line.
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

      id = R.id.gv_goods_search_color;
      TagFlowLayout gvGoodsSearchColor = rootView.findViewById(id);
      if (gvGoodsSearchColor == null) {
        break missingId;
      }

      // R.id fields carry the resource name as written, capital letter included. Changing the
      // layout id to gv_goods_search_designerids would rename the R field and stop this line from
      // compiling.
      id = R.id.gv_goods_search_designerIds;
      TagFlowLayout gvGoodsSearchDesignerIds = rootView.findViewById(id);
      if (gvGoodsSearchDesignerIds == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_element;
      TagFlowLayout gvGoodsSearchElement = rootView.findViewById(id);
      if (gvGoodsSearchElement == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_gender;
      TagFlowLayout gvGoodsSearchGender = rootView.findViewById(id);
      if (gvGoodsSearchGender == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_pattern;
      TagFlowLayout gvGoodsSearchPattern = rootView.findViewById(id);
      if (gvGoodsSearchPattern == null) {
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

      id = R.id.gv_goods_search_style;
      TagFlowLayout gvGoodsSearchStyle = rootView.findViewById(id);
      if (gvGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_styletype;
      TagFlowLayout gvGoodsSearchStyletype = rootView.findViewById(id);
      if (gvGoodsSearchStyletype == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_supplier;
      TagFlowLayout gvGoodsSearchSupplier = rootView.findViewById(id);
      if (gvGoodsSearchSupplier == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_usingfunds;
      TagFlowLayout gvGoodsSearchUsingfunds = rootView.findViewById(id);
      if (gvGoodsSearchUsingfunds == null) {
        break missingId;
      }

      id = R.id.gv_goods_search_year;
      TagFlowLayout gvGoodsSearchYear = rootView.findViewById(id);
      if (gvGoodsSearchYear == null) {
        break missingId;
      }

      // The lookups follow the field declaration order, grouped by prefix. Reordering them changes
      // only which id gets reported when several ids are missing at once.
      id = R.id.gv_goodsdatesbricIds;
      TagFlowLayout gvGoodsdatesbricIds = rootView.findViewById(id);
      if (gvGoodsdatesbricIds == null) {
        break missingId;
      }

      // From here on, ImageView ids are resolved. A view present under one of these ids but of an
      // unrelated class fails on the cast, not with the missing-id message.
      id = R.id.iv_goods_search_batch;
      ImageView ivGoodsSearchBatch = rootView.findViewById(id);
      if (ivGoodsSearchBatch == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_brand_arrow;
      ImageView ivGoodsSearchBrandArrow = rootView.findViewById(id);
      if (ivGoodsSearchBrandArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_class_arrow;
      ImageView ivGoodsSearchClassArrow = rootView.findViewById(id);
      if (ivGoodsSearchClassArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_color_arrow;
      ImageView ivGoodsSearchColorArrow = rootView.findViewById(id);
      if (ivGoodsSearchColorArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_designerIds_arrow;
      ImageView ivGoodsSearchDesignerIdsArrow = rootView.findViewById(id);
      if (ivGoodsSearchDesignerIdsArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_element;
      ImageView ivGoodsSearchElement = rootView.findViewById(id);
      if (ivGoodsSearchElement == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_gender;
      ImageView ivGoodsSearchGender = rootView.findViewById(id);
      if (ivGoodsSearchGender == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_pattern;
      ImageView ivGoodsSearchPattern = rootView.findViewById(id);
      if (ivGoodsSearchPattern == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_season_arrow;
      ImageView ivGoodsSearchSeasonArrow = rootView.findViewById(id);
      if (ivGoodsSearchSeasonArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_serial;
      ImageView ivGoodsSearchSerial = rootView.findViewById(id);
      if (ivGoodsSearchSerial == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_style;
      ImageView ivGoodsSearchStyle = rootView.findViewById(id);
      if (ivGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_styletype;
      ImageView ivGoodsSearchStyletype = rootView.findViewById(id);
      if (ivGoodsSearchStyletype == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_supplier_arrow;
      ImageView ivGoodsSearchSupplierArrow = rootView.findViewById(id);
      if (ivGoodsSearchSupplierArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_usingfunds_arrow;
      ImageView ivGoodsSearchUsingfundsArrow = rootView.findViewById(id);
      if (ivGoodsSearchUsingfundsArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods_search_year_arrow;
      ImageView ivGoodsSearchYearArrow = rootView.findViewById(id);
      if (ivGoodsSearchYearArrow == null) {
        break missingId;
      }

      id = R.id.iv_goodsdatesbricIds;
      ImageView ivGoodsdatesbricIds = rootView.findViewById(id);
      if (ivGoodsdatesbricIds == null) {
        break missingId;
      }

      // These five ids must be platform LinearLayouts or subclasses of it, unlike the
      // MylinearLayout group that follows.
      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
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

      id = R.id.ll_fa1;
      LinearLayout llFa1 = rootView.findViewById(id);
      if (llFa1 == null) {
        break missingId;
      }

      id = R.id.ll_fa2;
      LinearLayout llFa2 = rootView.findViewById(id);
      if (llFa2 == null) {
        break missingId;
      }

      // Each MylinearLayout local is passed to the constructor unchanged; no further setup is done
      // on it here.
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

      id = R.id.ll_goods_search_color;
      MylinearLayout llGoodsSearchColor = rootView.findViewById(id);
      if (llGoodsSearchColor == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_designerIds;
      MylinearLayout llGoodsSearchDesignerIds = rootView.findViewById(id);
      if (llGoodsSearchDesignerIds == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_element;
      MylinearLayout llGoodsSearchElement = rootView.findViewById(id);
      if (llGoodsSearchElement == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_gender;
      MylinearLayout llGoodsSearchGender = rootView.findViewById(id);
      if (llGoodsSearchGender == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_pattern;
      MylinearLayout llGoodsSearchPattern = rootView.findViewById(id);
      if (llGoodsSearchPattern == null) {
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

      id = R.id.ll_goods_search_style;
      MylinearLayout llGoodsSearchStyle = rootView.findViewById(id);
      if (llGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_styletype;
      MylinearLayout llGoodsSearchStyletype = rootView.findViewById(id);
      if (llGoodsSearchStyletype == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_supplier;
      MylinearLayout llGoodsSearchSupplier = rootView.findViewById(id);
      if (llGoodsSearchSupplier == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_usingfunds;
      MylinearLayout llGoodsSearchUsingfunds = rootView.findViewById(id);
      if (llGoodsSearchUsingfunds == null) {
        break missingId;
      }

      id = R.id.ll_goods_search_year;
      MylinearLayout llGoodsSearchYear = rootView.findViewById(id);
      if (llGoodsSearchYear == null) {
        break missingId;
      }

      // Two LinearLayout lookups come between the MylinearLayout group and its last member,
      // ll_goodsdatesbricIds. The type on each line, not its position in the sequence, is what
      // must match the layout.
      id = R.id.ll_goods_searchcreateDates;
      LinearLayout llGoodsSearchcreateDates = rootView.findViewById(id);
      if (llGoodsSearchcreateDates == null) {
        break missingId;
      }

      id = R.id.ll_goodsdates;
      LinearLayout llGoodsdates = rootView.findViewById(id);
      if (llGoodsdates == null) {
        break missingId;
      }

      id = R.id.ll_goodsdatesbricIds;
      MylinearLayout llGoodsdatesbricIds = rootView.findViewById(id);
      if (llGoodsdatesbricIds == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View, so only the presence of its id is checked here.
      // What it must contain is left to IncludeToolbarMenuBinding.bind.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built right away, before the text view ids are checked. Whatever
      // that bind does with an incomplete toolbar therefore happens before any later missing id
      // here could be reported.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The TextView lookups run only after the toolbar binding has been created.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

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

      id = R.id.tv_fa1;
      TextView tvFa1 = rootView.findViewById(id);
      if (tvFa1 == null) {
        break missingId;
      }

      id = R.id.tv_fa2;
      TextView tvFa2 = rootView.findViewById(id);
      if (tvFa2 == null) {
        break missingId;
      }

      // tv_goods_search_designerIds_arrow is resolved as a TextView, so the layout must give it a
      // TextView or a subclass such as a Button.
      id = R.id.tv_goods_search_designerIds_arrow;
      TextView tvGoodsSearchDesignerIdsArrow = rootView.findViewById(id);
      if (tvGoodsSearchDesignerIdsArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_style;
      TextView tvGoodsSearchStyle = rootView.findViewById(id);
      if (tvGoodsSearchStyle == null) {
        break missingId;
      }

      id = R.id.tv_goods_search_supplier_arrow;
      TextView tvGoodsSearchSupplierArrow = rootView.findViewById(id);
      if (tvGoodsSearchSupplierArrow == null) {
        break missingId;
      }

      id = R.id.tv_goods_searchcreateDates;
      TextView tvGoodsSearchcreateDates = rootView.findViewById(id);
      if (tvGoodsSearchcreateDates == null) {
        break missingId;
      }

      id = R.id.tv_goodsdates;
      TextView tvGoodsdates = rootView.findViewById(id);
      if (tvGoodsdates == null) {
        break missingId;
      }

      // This is the last required id. Because it is looked up as a plain View, it can never fail
      // on the cast, only on absence.
      id = R.id.view_pop_hold;
      View viewPopHold = rootView.findViewById(id);
      if (viewPopHold == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens here, last, so a
      // root of the wrong type shows up as a ClassCastException only after all child ids were
      // found.
      return new ActivityGoodsSearchnewBinding((RelativeLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, btnGoodsSearchReset, etAmount1, etAmount2, gvGoodsSearchBatch,
          gvGoodsSearchBrand, gvGoodsSearchClass, gvGoodsSearchColor, gvGoodsSearchDesignerIds,
          gvGoodsSearchElement, gvGoodsSearchGender, gvGoodsSearchPattern, gvGoodsSearchSeason,
          gvGoodsSearchSerial, gvGoodsSearchStyle, gvGoodsSearchStyletype, gvGoodsSearchSupplier,
          gvGoodsSearchUsingfunds, gvGoodsSearchYear, gvGoodsdatesbricIds, ivGoodsSearchBatch,
          ivGoodsSearchBrandArrow, ivGoodsSearchClassArrow, ivGoodsSearchColorArrow,
          ivGoodsSearchDesignerIdsArrow, ivGoodsSearchElement, ivGoodsSearchGender,
          ivGoodsSearchPattern, ivGoodsSearchSeasonArrow, ivGoodsSearchSerial, ivGoodsSearchStyle,
          ivGoodsSearchStyletype, ivGoodsSearchSupplierArrow, ivGoodsSearchUsingfundsArrow,
          ivGoodsSearchYearArrow, ivGoodsdatesbricIds, llAmount, llBirth1, llBirth2, llFa1, llFa2,
          llGoodsSearchBatch, llGoodsSearchBrand, llGoodsSearchClass, llGoodsSearchColor,
          llGoodsSearchDesignerIds, llGoodsSearchElement, llGoodsSearchGender, llGoodsSearchPattern,
          llGoodsSearchSeason, llGoodsSearchSerial, llGoodsSearchStyle, llGoodsSearchStyletype,
          llGoodsSearchSupplier, llGoodsSearchUsingfunds, llGoodsSearchYear,
          llGoodsSearchcreateDates, llGoodsdates, llGoodsdatesbricIds, binding_toolbar, tvAmount,
          tvBirth1, tvBirth2, tvFa1, tvFa2, tvGoodsSearchDesignerIdsArrow, tvGoodsSearchStyle,
          tvGoodsSearchSupplierArrow, tvGoodsSearchcreateDates, tvGoodsdates, viewPopHold);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example one ending in id/et_amount1 when et_amount1 was the first missing view. Only that
    // first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so callers that catch that type also catch unrelated
    // null dereferences. The message is the only part that tells which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
